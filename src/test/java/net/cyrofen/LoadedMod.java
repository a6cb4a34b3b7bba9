package net.cyrofen;

import java.nio.file.Paths;

import net.minecraftforge.fml.ModLoader;

/**
 * Loads the built mod once for the whole test run, the way the game start does.
 */
public final class LoadedMod {
	private static boolean loaded;

	public static synchronized void load() throws Exception {
		if (!loaded) {
			ModLoader.loadMods(Paths.get("target/classes"));
			loaded = true;
		}
	}
}
