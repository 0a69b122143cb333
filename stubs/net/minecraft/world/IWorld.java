package net.minecraft.world;

/** Stand-in for the game's IWorld: only its difficulty. */
public interface IWorld {
	Difficulty func_175659_aa();
}
