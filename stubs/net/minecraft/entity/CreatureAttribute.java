package net.minecraft.entity;

/** Stand-in for the game's CreatureAttribute: the kind of creature a living entity is. */
public class CreatureAttribute {
	/** Undefined: no particular kind. */
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
	/** Undead. */
	public static final CreatureAttribute field_223223_b_ = new CreatureAttribute();
}
