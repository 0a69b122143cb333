/*
 * main runs load once to fill the shared HANDLERS list, then sends each new entity through join
 * and prints it with show. load must come before any join, and a second load would append every
 * handler again. join returns the entity with the type it went in with, so a player stays a
 * player. Errors are not caught and reach the caller.
 */
package net.mcreator.hardtweaks;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.Hand;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The example: does the game's part and no more. It loads the mod as the game does (mods.toml's
 * modId, the @Mod class with that id, the @SubscribeEvent methods of the @Mod.EventBusSubscriber
 * classes), then has entities join a world whose difficulty is the first argument (Hard when none
 * is given) and prints what each holds and wears. The tests load and join through it too.
 */
public class Example {
	/**
	 * Static methods only, since join invokes them with no receiver; kept in the order load met
	 * them.
	 */
	static final List<Method> HANDLERS = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		load();
		// Upper-cased, so "normal" picks NORMAL; a name that is not a level makes valueOf throw.
		World world = new World(args.length > 0 ? Difficulty.valueOf(args[0].toUpperCase()) : Difficulty.HARD);
		System.out.println("World on " + world.func_175659_aa());
		for (int i = 1; i <= 8; i++)
			show("undead mob " + i, join(world, new LivingEntity(CreatureAttribute.field_223223_b_)));
		show("living entity, not undead", join(world, new LivingEntity(CreatureAttribute.field_223222_a_)));
		// Kept for the inventory print below: a player's armour lands in that list, so show prints
		// its slots as null.
		ServerPlayerEntity player = join(world, new ServerPlayerEntity(CreatureAttribute.field_223223_b_));
		show("undead server player", player);
		System.out.println("  armour list " + player.field_71071_by.field_70460_b + ", marked changed "
				+ player.field_71071_by.changes + " times");
		join(world, new Entity());
		System.out.println("entity, not living: joined, nothing to hold or wear");
	}

	/** Constructs the mod and registers its event handlers, found in the mod's classes by their marks. */
	static void load() throws Exception {
		// Works only when the classes sit in a directory, since a resource in a jar gives a URI
		// that Paths.get cannot open. Example: classes/META-INF/mods.toml gives root classes.
		Path toml = Paths.get(Example.class.getClassLoader().getResource("META-INF/mods.toml").toURI());
		Path root = toml.getParent().getParent();
		// Only the first modId line counts: modId = "hardtweaks" gives group 1 hardtweaks.
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(toml), StandardCharsets.UTF_8));
		if (!id.find())
			throw new IllegalStateException("mods.toml names no modId");
		List<Path> files;
		try (Stream<Path> walk = Files.walk(root)) {
			files = walk.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList());
		}
		Object mod = null;
		for (Path file : files) {
			// Example: net/mcreator/hardtweaks/HardtweaksMod.class becomes
			// net.mcreator.hardtweaks.HardtweaksMod.class; the suffix is cut next.
			String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
			Class<?> c = Class.forName(name.substring(0, name.length() - ".class".length()), false, Example.class.getClassLoader());
			Mod mark = c.getAnnotation(Mod.class);
			// Needs an accessible no-argument constructor; if several classes carry the id, the
			// last one constructed is kept.
			if (mark != null && mark.value().equals(id.group(1)))
				mod = c.getDeclaredConstructor().newInstance();
			// Every @SubscribeEvent method is taken whatever its parameters; one with none would
			// make join throw.
			if (c.isAnnotationPresent(Mod.EventBusSubscriber.class))
				for (Method m : c.getDeclaredMethods())
					if (m.isAnnotationPresent(SubscribeEvent.class)) {
						m.setAccessible(true);
						HANDLERS.add(m);
					}
		}
		// Checked after the scan, so the handlers are already registered when this throws.
		if (mod == null)
			throw new IllegalStateException("no @Mod class for modId " + id.group(1));
	}

	/** Posts the entity's joining of the world to every handler that takes that event. */
	static <E extends Entity> E join(World world, E entity) throws Exception {
		EntityJoinWorldEvent event = new EntityJoinWorldEvent(entity, world);
		// isInstance lets a handler declared for a supertype of the event receive it too.
		for (Method m : HANDLERS)
			if (m.getParameterTypes()[0].isInstance(event))
				m.invoke(null, event);
		return entity;
	}

	private static void show(String label, LivingEntity entity) {
		StringBuilder line = new StringBuilder(label + ": main hand " + entity.func_184586_b(Hand.MAIN_HAND) + ", off hand " + entity.func_184586_b(Hand.OFF_HAND));
		for (EquipmentSlotType slot : new EquipmentSlotType[] {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET})
			line.append(", ").append(slot.name().toLowerCase()).append(' ').append(entity.func_184582_a(slot));
		System.out.println(line);
	}
}
