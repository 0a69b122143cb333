/*
 * Plain unregistered objects, unlike the game's Items, whose fields hold registered items; only
 * these twenty-one exist here.
 */
package net.minecraft.item;

/** Stand-in for the game's Items: the ones the mod hands out. */
public class Items {
	public static final Item field_151052_q = new Item("stone_sword");
	public static final Item field_151024_Q = new Item("leather_helmet");
	public static final Item field_151027_R = new Item("leather_chestplate");
	public static final Item field_151026_S = new Item("leather_leggings");
	public static final Item field_151021_T = new Item("leather_boots");
	public static final Item field_151040_l = new Item("iron_sword");
	public static final Item field_151028_Y = new Item("iron_helmet");
	public static final Item field_151030_Z = new Item("iron_chestplate");
	public static final Item field_151165_aa = new Item("iron_leggings");
	public static final Item field_151167_ab = new Item("iron_boots");
	public static final Item field_151048_u = new Item("diamond_sword");
	public static final Item field_151161_ac = new Item("diamond_helmet");
	public static final Item field_151163_ad = new Item("diamond_chestplate");
	public static final Item field_151173_ae = new Item("diamond_leggings");
	public static final Item field_151175_af = new Item("diamond_boots");
	public static final Item field_234754_kI_ = new Item("netherite_sword");
	public static final Item field_234763_ls_ = new Item("netherite_helmet");
	public static final Item field_234764_lt_ = new Item("netherite_chestplate");
	public static final Item field_234765_lu_ = new Item("netherite_leggings");
	public static final Item field_234766_lv_ = new Item("netherite_boots");
	public static final Item field_185159_cQ = new Item("shield");
}
