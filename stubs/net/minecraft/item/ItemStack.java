/*
 * Has no EMPTY stack, unlike the game's ItemStack.
 */
package net.minecraft.item;

/** Stand-in for the game's ItemStack: an item and its count. */
public class ItemStack {
	private final Item item;
	private int count = 1;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item func_77973_b() {
		return item;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}
