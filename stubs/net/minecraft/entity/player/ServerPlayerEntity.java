package net.minecraft.entity.player;

import net.minecraft.entity.CreatureAttribute;

/** Stand-in for the game's ServerPlayerEntity: a player on the server's side. */
public class ServerPlayerEntity extends PlayerEntity {
	/**
	 * The game's constructor takes server, world, profile and interaction manager.
	 */
	public ServerPlayerEntity(CreatureAttribute attribute) {
		super(attribute);
	}
}
