package net.minecraft.entity;

/** Stand-in for the game's Entity: only its position, which the mod reads. */
public class Entity {
	public double x, y, z;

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
