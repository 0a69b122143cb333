/*
 * Holds only a static Log4j logger named after this class, which the tests tap for procedure
 * warnings.
 */
package net.mcreator.hardtweaks;

import net.minecraftforge.fml.common.Mod;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's main class, which the game constructs. Its procedures log through LOGGER.
 */
@Mod("hardtweaks")
public class HardtweaksMod {
	public static final Logger LOGGER = LogManager.getLogger(HardtweaksMod.class);
}
