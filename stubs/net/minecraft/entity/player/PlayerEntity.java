package net.minecraft.entity.player;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.LivingEntity;

/** Stand-in for the game's PlayerEntity: a living entity with an inventory. */
public class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();

	/**
	 * The game's constructor takes world, position, angle and profile instead.
	 */
	public PlayerEntity(CreatureAttribute attribute) {
		super(attribute);
	}
}
