package net.minecraft.world;

/** Stand-in for the game's World: a server's world at a difficulty. */
public class World implements IWorld {
	private final Difficulty difficulty;

	public World(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	@Override
	public Difficulty func_175659_aa() {
		return difficulty;
	}

	/**
	 * Always false here, unlike the game's World.
	 */
	@Override
	public boolean func_201670_d() {
		return false;
	}
}
