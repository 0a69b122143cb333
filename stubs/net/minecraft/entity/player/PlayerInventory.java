/*
 * The game's armour list holds ItemStack.EMPTY, never null.
 */
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

/** Stand-in for the game's PlayerInventory: the armour list and how often it was marked changed. */
public class PlayerInventory {
	/** The armour stacks, index 0 feet to 3 head; null when empty. */
	public final List<ItemStack> field_70460_b = Arrays.asList(new ItemStack[4]);
	public int changes;

	public void func_70296_d() {
		changes++;
	}
}
