// Stand-in for Minecraft 1.15.2, written from the mod's calls: only the members the mod and its tests use.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76436_u = new Effect(EffectType.HARMFUL, 5149489);
	public static final Effect field_76443_y = new Effect(EffectType.BENEFICIAL, 16262179);
}
