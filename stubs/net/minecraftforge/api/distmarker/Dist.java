// Stand-in for Forge 31, written from the mod's calls: only the members the mod and its tests use.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT
}
