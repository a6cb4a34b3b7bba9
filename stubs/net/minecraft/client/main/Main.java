// Stand-in for Minecraft 1.15.2, written from the mod's calls: only the members the mod and its tests use.
package net.minecraft.client.main;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

// The game start: loads the mod folder given as the first argument and prints what the mod registered.
public class Main {
	/**
	 * Unlike the game's entry point, which parses named launch options and opens a window, this
	 * one reads args[0] as a bare path, so running it with no argument throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void main(String[] args) throws Exception {
		ModLoader.loadMods(Paths.get(args[0]));
		print("blocks", ForgeRegistries.BLOCKS);
		print("items", ForgeRegistries.ITEMS);
		print("entity types", ForgeRegistries.ENTITIES);
		print("effects", ForgeRegistries.POTIONS);
		print("potions", ForgeRegistries.POTION_TYPES);
		print("sound events", ForgeRegistries.SOUND_EVENTS);
		for (String name : new String[]{"desert", "desert_hills"}) {
			Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation(name));
			System.out.println("biome minecraft:" + name);
			for (EntityClassification classification : EntityClassification.values())
				for (Biome.SpawnListEntry entry : biome.func_76747_a(classification))
					System.out.println("  spawn " + entry.field_200702_b.getRegistryName() + " " + classification + " weight " + entry.field_76292_a + " group "
							+ entry.field_76301_c + "-" + entry.field_76299_d);
			for (GenerationStage.Decoration stage : GenerationStage.Decoration.values())
				for (ConfiguredFeature<?, ?> feature : biome.func_203607_a(stage))
					System.out.println("  feature " + stage + " " + feature.field_222737_a.getClass().getSuperclass().getSimpleName() + " of "
							+ ((BlockClusterFeatureConfig) feature.field_222738_b).field_227289_a_.func_225574_a_(new Random(), new BlockPos(0, 0, 0)).func_177230_c()
									.getRegistryName()
							+ " placed by " + feature.placement.field_215096_a);
		}
		EntityRendererManager renderManager = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(renderManager);
		// Renders one mob of each type through the manager and prints the model it drew and the texture it drew with.
		World world = new World(DimensionType.field_223227_a_);
		System.out.println("entity renderers (" + renderManager.field_78729_o.size() + ")");
		renderManager.field_78729_o.forEach((type, renderer) -> {
			List<RenderType> drawn = new ArrayList<>();
			// The buffer passed here records each render type it is asked for and returns no
			// vertex builder, while the game's buffers return one to draw into.
			renderManager.func_229084_a_(type.func_200721_a(world), 0, 0, 0, 0, 1.0F, new MatrixStack(), renderType -> {
				drawn.add(renderType);
				return null;
			}, 0);
			System.out.println("  " + type.getRegistryName() + " " + ((MobRenderer<?, ?>) renderer).func_217764_d().getClass().getSimpleName() + " " + drawn.get(0));
		});
	}

	private static void print(String title, IForgeRegistry<?> registry) {
		List<ResourceLocation> names = registry.getValues().stream().map(value -> value.getRegistryName()).filter(name -> !name.func_110624_b().equals("minecraft"))
				.collect(Collectors.toList());
		System.out.println(title + " (" + names.size() + ")");
		names.forEach(name -> System.out.println("  " + name));
	}
}
