// Stand-in for Forge 31, written from the mod's calls: only the members the mod and its tests use.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry(EntityType.class);
	public static final IForgeRegistry<Effect> POTIONS = new ForgeRegistry<>(Effect.class);
	public static final IForgeRegistry<Potion> POTION_TYPES = new ForgeRegistry<>(Potion.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
	public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class);
	static {
		// Only these three biomes and fourteen sound events are preloaded, while in Forge these
		// registries hold every vanilla biome and sound.
		for (String name : new String[]{"plains", "desert", "desert_hills"})
			BIOMES.register(new Biome().setRegistryName(new ResourceLocation(name)));
		for (String name : new String[]{"block.glass.place", "entity.cow.ambient", "entity.cow.hurt", "entity.cow.death", "entity.creeper.hurt",
				"entity.creeper.death", "entity.generic.hurt", "entity.ocelot.ambient", "entity.ocelot.hurt", "entity.ocelot.death", "entity.parrot.death",
				"entity.spider.ambient", "entity.spider.hurt", "entity.spider.death"})
			SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(name)).setRegistryName(new ResourceLocation(name)));
	}
}
