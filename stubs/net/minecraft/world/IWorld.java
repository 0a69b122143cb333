package net.minecraft.world;

/** Stand-in for the game's IWorld: its difficulty and whether it is the client's copy. */
public interface IWorld {
	Difficulty func_175659_aa();

	boolean func_201670_d();
}
