/*
 * Joins entities through Example as the game would and checks what the mod's handlers leave on
 * them. Undead mobs in a Hard world must get one whole tier of sword and armour or none, with at
 * most a shield. Players must get the same armour in their inventory list. A rejoin must add
 * nothing, and other cases must get nothing at all. Results vary per join, so two tests join 4000
 * fresh entities and compare the set of labels seen.
 */
package net.mcreator.hardtweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.mcreator.hardtweaks.procedures.MobGearProcedure;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MobGearTest {
	/** Each tier's sword, helmet, chestplate, leggings and boots. */
	private static final Item[][] TIERS = {
			{Items.field_151052_q, Items.field_151024_Q, Items.field_151027_R, Items.field_151026_S, Items.field_151021_T},
			{Items.field_151040_l, Items.field_151028_Y, Items.field_151030_Z, Items.field_151165_aa, Items.field_151167_ab},
			{Items.field_151048_u, Items.field_151161_ac, Items.field_151163_ad, Items.field_151173_ae, Items.field_151175_af},
			{Items.field_234754_kI_, Items.field_234763_ls_, Items.field_234764_lt_, Items.field_234765_lu_, Items.field_234766_lv_}};
	private static final CreatureAttribute UNDEAD = CreatureAttribute.field_223223_b_;
	private static final World HARD = new World(Difficulty.HARD);

	@BeforeAll
	static void loadTheModAsTheGameDoes() throws Exception {
		// Once for the class: load appends to the shared handler list, so loading per test would
		// post each join several times to each handler.
		Example.load();
	}

	/** The tier of a sword and its helmet, chestplate, leggings and boots, "none" when all are empty; fails on a mixed or partial set. */
	private static String tier(ItemStack sword, ItemStack... armour) {
		// No sword means no tier, so all four pieces must be missing too; only the main hand
		// decides.
		if (sword == null) {
			assertEquals(Arrays.asList(null, null, null, null), Arrays.asList(armour));
			return "none";
		}
		// Rows are matched by Item identity; e.g. an iron sword hits row 1, its four pieces must
		// then be iron in head-to-feet order, giving "tier 1". A missing piece beside a sword
		// throws NullPointerException, which also fails the test.
		for (int t = 0; t < TIERS.length; t++)
			if (TIERS[t][0] == sword.func_77973_b()) {
				for (int k = 0; k < 4; k++)
					assertEquals(TIERS[t][k + 1], armour[k].func_77973_b());
				return "tier " + t;
			}
		throw new AssertionError("not a tier's sword: " + sword);
	}

	private static String gear(LivingEntity entity) {
		return tier(entity.func_184586_b(Hand.MAIN_HAND), entity.func_184582_a(EquipmentSlotType.HEAD), entity.func_184582_a(EquipmentSlotType.CHEST),
				entity.func_184582_a(EquipmentSlotType.LEGS), entity.func_184582_a(EquipmentSlotType.FEET));
	}

	@Test
	void undeadMobsJoiningAHardWorldGetOneWholeTierOrNoneAndSometimesAShield() throws Exception {
		Set<String> seen = new HashSet<>();
		// Fresh mobs each time, since a mob that has joined once keeps its gear.
		for (int i = 0; i < 4000; i++) {
			LivingEntity mob = Example.join(HARD, new LivingEntity(UNDEAD));
			seen.add(gear(mob));
			ItemStack offHand = mob.func_184586_b(Hand.OFF_HAND);
			// The off hand lies outside tier, which reads only the main hand; anything there but a
			// shield fails.
			if (offHand != null) {
				assertEquals(Items.field_185159_cQ, offHand.func_77973_b());
				seen.add("shield");
			}
		}
		assertEquals(new HashSet<>(Arrays.asList("none", "tier 0", "tier 1", "tier 2", "tier 3", "shield")), seen);
	}

	@Test
	void anUndeadMobLoadedAgainKeepsTheGearItHas() throws Exception {
		LivingEntity mob = Example.join(HARD, new LivingEntity(UNDEAD));
		// Replacing the first roll's sword means a rejoin that rerolled would show up as a changed
		// main hand.
		ItemStack pickedUp = new ItemStack(Items.field_151040_l);
		mob.func_184611_a(Hand.MAIN_HAND, pickedUp);
		ItemStack head = mob.func_184582_a(EquipmentSlotType.HEAD);
		for (int i = 0; i < 50; i++)
			Example.join(HARD, mob);
		assertEquals(pickedUp, mob.func_184586_b(Hand.MAIN_HAND));
		assertEquals(head, mob.func_184582_a(EquipmentSlotType.HEAD));
	}

	@Test
	void undeadPlayerGetsItsTiersArmourInItsListAndItsInventoryMarkedChanged() throws Exception {
		Set<String> seen = new HashSet<>();
		for (int i = 0; i < 4000; i++) {
			// Fresh player each time; it starts with no inventory changes, so the count checked
			// below comes from this join alone.
			ServerPlayerEntity player = Example.join(HARD, new ServerPlayerEntity(UNDEAD));
			List<ItemStack> armour = player.field_71071_by.field_70460_b;
			// The list runs feet 0 to head 3, so it is read 3, 2, 1, 0 to match tier's head-first
			// order.
			String tier = tier(player.func_184586_b(Hand.MAIN_HAND), armour.get(3), armour.get(2), armour.get(1), armour.get(0));
			seen.add(tier);
			assertTrue(tier.equals("none") || player.field_71071_by.changes >= 5);
			// values() holds just the four armour slots, all of which must stay empty on a player.
			for (EquipmentSlotType slot : EquipmentSlotType.values())
				assertNull(player.func_184582_a(slot));
		}
		assertEquals(new HashSet<>(Arrays.asList("none", "tier 0", "tier 1", "tier 2", "tier 3")), seen);
	}

	@Test
	void leavesOtherDifficultiesEntitiesThatAreNotUndeadAndThoseNotLivingAlone() throws Exception {
		World normal = new World(Difficulty.NORMAL);
		for (int i = 0; i < 50; i++) {
			LivingEntity[] untouched = {Example.join(normal, new LivingEntity(UNDEAD)), Example.join(HARD, new LivingEntity(CreatureAttribute.field_223222_a_))};
			for (LivingEntity entity : untouched) {
				assertEquals("none", gear(entity));
				assertNull(entity.func_184586_b(Hand.OFF_HAND));
			}
			// Only has to pass without an exception; a plain Entity has nothing to hold or wear.
			Example.join(HARD, new Entity());
		}
	}

	@Test
	void aMissingDependencyLogsItsWarningAndAPresentNullReturnsQuietly() {
		List<String> warnings = new ArrayList<>();
		Logger logger = (Logger) HardtweaksMod.LOGGER;
		AbstractAppender appender = new AbstractAppender("warnings", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		logger.addAppender(appender);
		// Ensures WARN messages reach the appender even if the configured level was stricter.
		logger.setLevel(Level.WARN);
		Map<String, Object> noWorld = new HashMap<>();
		noWorld.put("entity", new LivingEntity(UNDEAD));
		Map<String, Object> noEntity = new HashMap<>();
		noEntity.put("world", HARD);
		Map<String, Object> nullEntity = new HashMap<>(noEntity);
		nullEntity.put("entity", null);
		// The call order sets the expected order: world missing, then entity missing; the null
		// entity adds nothing.
		MobGearProcedure.executeProcedure(noWorld);
		MobGearProcedure.executeProcedure(noEntity);
		MobGearProcedure.executeProcedure(nullEntity);
		// Detached before the asserts, so it is removed even when they fail.
		logger.removeAppender(appender);
		assertEquals(Arrays.asList("Failed to load dependency world for procedure MobGear!", "Failed to load dependency entity for procedure MobGear!"), warnings);
		assertEquals("none", gear((LivingEntity) noWorld.get("entity")));
	}
}
