package net.minecraft.inventory;

/** Stand-in for the game's EquipmentSlotType: the armour slots. */
public enum EquipmentSlotType {
	/**
	 * Lacks the game's MAINHAND and OFFHAND values.
	 */
	FEET, LEGS, CHEST, HEAD
}
