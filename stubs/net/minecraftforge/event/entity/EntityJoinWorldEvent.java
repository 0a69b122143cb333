/*
 * Not a cancellable Forge event, unlike the real one.
 */
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** Stand-in for Forge's EntityJoinWorldEvent: an entity and the world it joins. */
public class EntityJoinWorldEvent {
	private final Entity entity;
	private final World world;

	public EntityJoinWorldEvent(Entity entity, World world) {
		this.entity = entity;
		this.world = world;
	}

	public Entity getEntity() {
		return entity;
	}

	public World getWorld() {
		return world;
	}
}
