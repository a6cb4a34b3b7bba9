// Stand-in for Minecraft 1.15.2, written from the mod's calls: only the members the mod and its tests use.
package net.minecraft.potion;

public enum EffectType {
	BENEFICIAL, HARMFUL
}
