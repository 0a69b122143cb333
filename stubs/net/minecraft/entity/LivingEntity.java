/*
 * Concrete and null when empty here; the game's LivingEntity is abstract and gives
 * ItemStack.EMPTY.
 */
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

/** Stand-in for the game's LivingEntity: its kind, what it holds in each hand and wears in each slot (null when empty). */
public class LivingEntity extends Entity {
	private final CreatureAttribute attribute;
	private final Map<Hand, ItemStack> held = new EnumMap<>(Hand.class);
	private final Map<EquipmentSlotType, ItemStack> worn = new EnumMap<>(EquipmentSlotType.class);

	public LivingEntity(CreatureAttribute attribute) {
		this.attribute = attribute;
	}

	public CreatureAttribute func_70668_bt() {
		return attribute;
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		held.put(hand, stack);
	}

	public ItemStack func_184586_b(Hand hand) {
		return held.get(hand);
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		worn.put(slot, stack);
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return worn.get(slot);
	}
}
