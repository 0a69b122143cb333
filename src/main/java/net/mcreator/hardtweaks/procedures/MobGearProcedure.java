/*
 * Equips living entities of one creature attribute with randomly rolled hand items and armor when
 * they join a world on hard difficulty. The nested GlobalTrigger listens for the Forge entity-join
 * event. It packs the world, the entity and the event into a string-keyed map and hands it to
 * executeProcedure. That method checks the required keys, the difficulty and the side, then runs
 * four armor tiers and one off-hand roll, each independent of the others. A boolean in the
 * entity's persistent data is the only state carried from one call to the next.
 */
package net.mcreator.hardtweaks.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.hardtweaks.HardtweaksMod;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds no fields; all input reaches it through the dependencies map and the entity's own
 * persistent data.
 */
public class MobGearProcedure {
	/**
	 * Expects a world under "world" and an Entity under "entity"; other keys are not read here. It
	 * returns without effect when a check fails, and otherwise may replace the main hand, the off
	 * hand and all four armor slots.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning, while a key present with a null value returns silently;
		// either way nothing is equipped.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				HardtweaksMod.LOGGER.warn("Failed to load dependency world for procedure MobGear!");
			return;
		}
		// Checked only after world, so a map missing both keys logs just the world warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				HardtweaksMod.LOGGER.warn("Failed to load dependency entity for procedure MobGear!");
			return;
		}
		// These casts throw ClassCastException if a caller stores another type under these keys;
		// the trigger below passes a World, which is accepted as an IWorld.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// The handler passes every joining entity of every kind, also on the client and each time one
		// is loaded again, so only the server rolls and only once for each entity.
		if (world.func_175659_aa() == Difficulty.HARD && !world.func_201670_d()) {
			// The instance check and the creature attribute must both pass before the flag is
			// read; entities of other kinds are left untouched and never receive the flag.
			if ((entity instanceof LivingEntity) && ((LivingEntity) entity).func_70668_bt() == CreatureAttribute.field_223223_b_
					&& !entity.getPersistentData().func_74767_n("hardtweaksGearRolled")) {
				// The flag is written before any roll, so an entity that fails every roll still
				// counts as rolled and is not tried again when it rejoins. Persistent data is
				// saved with the entity, which makes this hold across unloads.
				entity.getPersistentData().func_74757_a("hardtweaksGearRolled", true);
				// Armor tiers run in this order, and each tier that passes overwrites the main
				// hand and all four armor slots, so the last passing tier wins. Example: this
				// first set survives only when this roll passes and the three later ones fail, 0.5
				// × 0.8 × 0.95 × 0.975 ≈ 0.37. By the same product, no armor tier passes about
				// 0.37 of the time.
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity) {
						// Each slot gets its own new ItemStack, so no two slots share one stack
						// object.
						ItemStack _setstack = new ItemStack(Items.field_151052_q);
						_setstack.func_190920_e(1);
						((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
						// Only a server player gets the extra inventory call after each change;
						// for other living entities, the equip call alone is the whole update.
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					if (entity instanceof LivingEntity) {
						// Players take armor through the armor inventory list by index. Indices 3,
						// 2, 1 and 0 line up with the HEAD, CHEST, LEGS and FEET slots that the
						// else branches use for other entities.
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(Items.field_151024_Q));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151024_Q));
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(Items.field_151027_R));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151027_R));
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, new ItemStack(Items.field_151026_S));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151026_S));
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(Items.field_151021_T));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151021_T));
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
				}
				// Second tier, rolled on its own at 0.2; it wins when no later tier passes, 0.2 ×
				// 0.95 × 0.975 ≈ 0.185, replacing anything the first tier set.
				if (Math.random() < 0.2) {
					if (entity instanceof LivingEntity) {
						ItemStack _setstack = new ItemStack(Items.field_151040_l);
						_setstack.func_190920_e(1);
						((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(Items.field_151028_Y));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151028_Y));
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(Items.field_151030_Z));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151030_Z));
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, new ItemStack(Items.field_151165_aa));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151165_aa));
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(Items.field_151167_ab));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151167_ab));
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
				}
				// Third tier at 0.05; it ends up worn with probability 0.05 × 0.975 ≈ 0.049, since
				// only the last tier can still replace it.
				if (Math.random() < 0.05) {
					if (entity instanceof LivingEntity) {
						ItemStack _setstack = new ItemStack(Items.field_151048_u);
						_setstack.func_190920_e(1);
						((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(Items.field_151161_ac));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151161_ac));
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(Items.field_151163_ad));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151163_ad));
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, new ItemStack(Items.field_151173_ae));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151173_ae));
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(Items.field_151175_af));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151175_af));
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
				}
				// Last armor tier at 0.025; nothing after it touches these five slots, so when it
				// passes its items are final whatever the earlier tiers rolled.
				if (Math.random() < 0.025) {
					if (entity instanceof LivingEntity) {
						ItemStack _setstack = new ItemStack(Items.field_234754_kI_);
						_setstack.func_190920_e(1);
						((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(Items.field_234763_ls_));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_234763_ls_));
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(Items.field_234764_lt_));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_234764_lt_));
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, new ItemStack(Items.field_234765_lu_));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_234765_lu_));
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(Items.field_234766_lv_));
						else
							((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_234766_lv_));
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
				}
				// The off-hand roll ignores the armor tiers and fills only the off hand. An entity
				// can therefore get this item with no armor at all (0.1 × 0.37 ≈ 0.037) or
				// together with any tier.
				if (Math.random() < 0.1) {
					if (entity instanceof LivingEntity) {
						ItemStack _setstack = new ItemStack(Items.field_185159_cQ);
						_setstack.func_190920_e(1);
						((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
				}
			}
		}
	}

	/**
	 * The annotation makes Forge register this class's static listener on its event bus at load
	 * time, so no explicit registration call is needed.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityJoinWorld(EntityJoinWorldEvent event) {
			Entity entity = event.getEntity();
			// The position goes into the map with the other values, though the procedure above
			// reads only the world and entity keys.
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// The event's world becomes the "world" entry, which the difficulty and side checks
			// read.
			World world = event.getWorld();
			// A new map per event keeps calls apart; its key strings must match the ones
			// executeProcedure looks up exactly, or the dependency checks fail.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			// Runs synchronously inside the event, so any gear is in place before this handler
			// returns.
			executeProcedure(dependencies);
		}
	}
}
