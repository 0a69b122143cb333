package net.minecraft.world;

/** Stand-in for the game's Difficulty: its levels. */
public enum Difficulty {
	/**
	 * Lacks the game's ids and display names.
	 */
	PEACEFUL, EASY, NORMAL, HARD
}
