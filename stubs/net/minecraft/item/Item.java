package net.minecraft.item;

/** Stand-in for the game's Item: a kind of item, known by its name. */
public class Item {
	private final String name;

	/**
	 * The game's Item takes Item.Properties instead.
	 */
	public Item(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
