/*
 * No-argument here; the game's Entity takes a type and a world.
 */
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;

/**
 * Stand-in for the game's Entity: its position and the data that Forge keeps with it when it is
 * saved and loaded again, which the mod reads.
 */
public class Entity {
	public double x, y, z;
	private final CompoundNBT persistentData = new CompoundNBT();

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}
}
