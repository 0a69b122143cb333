package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's CompoundNBT: named boolean values that stay with an entity. */
public class CompoundNBT {
	/**
	 * Only booleans; the game's CompoundNBT holds any tag.
	 */
	private final Map<String, Boolean> booleans = new HashMap<>();

	public void func_74757_a(String key, boolean value) {
		booleans.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return booleans.getOrDefault(key, false);
	}
}
