/*
 * Checks the mod's blocks after the mod has been loaded once through LoadedMod: their item forms,
 * their loot drops, the plant type and render type of the two plants, and the vegetal decoration
 * features added to the desert biomes. Each feature test builds a fresh World and puts
 * Blocks.field_150354_m below POS. It then runs the biome's feature with a fixed Random seed and
 * reads back the block at POS.
 */
package net.cyrofen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.cyrofen.block.BlockCOCONUTBlockBlock;
import net.cyrofen.block.BlockCoconutTreeBlock;
import net.cyrofen.block.BlockGoldBlockTombBlock;
import net.cyrofen.block.PlantCactai2Block;
import net.cyrofen.block.PlantDesertGrassBlock;
import net.cyrofen.item.ItemCoconutItem;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowerBlock;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.EntityClassification;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.feature.RandomPatchFeature;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.registries.ForgeRegistries;

class BlocksTest {
	private static final BlockPos POS = new BlockPos(0, 64, 0);

	@BeforeAll
	static void load() throws Exception {
		LoadedMod.load();
	}

	/**
	 * Returns the drops of the block's default state, using a loot context built on a new World of
	 * DimensionType.field_223227_a_.
	 */
	private static List<ItemStack> drops(Block block) {
		return block.func_220076_a(block.func_176223_P(), new LootContext.Builder(new World(DimensionType.field_223227_a_)));
	}

	/**
	 * Exactly one stack must drop. Counts above one, such as the cactai plant's 2, are checked on
	 * that single stack.
	 */
	private static void assertDrops(Block block, Item item, int count) {
		List<ItemStack> drops = drops(block);
		assertEquals(1, drops.size());
		assertSame(item, drops.get(0).func_77973_b());
		assertEquals(count, drops.get(0).func_190916_E());
	}

	/**
	 * Returns the first vegetal decoration feature of the biome whose inner field_222737_a is an
	 * instance of featureClass. If none matches it returns null, and callers then fail with a
	 * NullPointerException.
	 */
	private static ConfiguredFeature<?, ?> feature(String biome, Class<?> featureClass) {
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation(biome)).func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION).stream()
				.filter(feature -> featureClass.isInstance(feature.field_222737_a)).findFirst().orElse(null);
	}

	/**
	 * Both desert biomes must carry the feature and must place exactly this plant at POS. Seed 1
	 * keeps the outcome the same from run to run.
	 */
	private static void assertPlacesIn(Block plant, Class<?> featureClass) {
		for (String biome : new String[]{"desert", "desert_hills"}) {
			World world = new World(DimensionType.field_223227_a_);
			world.func_175656_a(POS.func_177977_b(), Blocks.field_150354_m.func_176223_P());
			assertTrue(feature(biome, featureClass).func_222734_a(world, null, new Random(1), POS));
			assertSame(plant, world.func_180495_p(POS).func_177230_c());
		}
	}

	/**
	 * The casts to FlowerBlock and BlockItem mean a plant of another class, or one without a block
	 * item, fails with ClassCastException rather than an assertion message.
	 */
	private static void assertDesertCutoutPlant(Block plant) {
		assertEquals(PlantType.Desert, ((FlowerBlock) plant).getPlantType(null, POS));
		assertSame(RenderType.func_228643_e_(), RenderTypeLookup.func_228390_a_(plant.func_176223_P()));
		assertSame(plant, ((BlockItem) plant.func_199767_j()).func_179223_d());
	}

	@Test
	void coconutBlocksHaveBlockItemsAndDropACoconut() {
		for (Block block : new Block[]{BlockCoconutTreeBlock.block, BlockCOCONUTBlockBlock.block}) {
			assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.getValue(block.getRegistryName())).func_179223_d());
			assertDrops(block, ItemCoconutItem.block, 1);
		}
	}

	@Test
	void goldTombBlockDropsItself() {
		assertDrops(BlockGoldBlockTombBlock.block, BlockGoldBlockTombBlock.block.func_199767_j(), 1);
	}

	@Test
	void cactaiIsACutoutDesertPlantDroppingTwoCactusAndGrowingInBothDeserts() {
		assertDesertCutoutPlant(PlantCactai2Block.block);
		assertDrops(PlantCactai2Block.block, Blocks.field_150434_aF.func_199767_j(), 2);
		assertPlacesIn(PlantCactai2Block.block, DefaultFlowersFeature.class);
	}

	@Test
	void desertGrassIsACutoutDesertPlantDroppingItselfInNoisePlacedPatches() {
		assertDesertCutoutPlant(PlantDesertGrassBlock.block);
		assertDrops(PlantDesertGrassBlock.block, PlantDesertGrassBlock.block.func_199767_j(), 1);
		assertPlacesIn(PlantDesertGrassBlock.block, RandomPatchFeature.class);
		// Besides placing the grass, the desert patch feature must use Placement.field_215020_f as
		// its placement.
		assertSame(Placement.field_215020_f, feature("desert", RandomPatchFeature.class).placement.field_215096_a);
	}

	/**
	 * Each feature class runs twice: once in a nether-type world on the same ground, and once in
	 * an overworld-type world over the gold tomb block. Both runs must report false and leave POS
	 * as Blocks.field_150350_a.
	 */
	@Test
	void plantFeaturesPlaceNothingOutsideTheOverworldOrOffSand() {
		for (Class<?> featureClass : new Class<?>[]{DefaultFlowersFeature.class, RandomPatchFeature.class}) {
			World nether = new World(DimensionType.field_223228_b_);
			nether.func_175656_a(POS.func_177977_b(), Blocks.field_150354_m.func_176223_P());
			World tombGround = new World(DimensionType.field_223227_a_);
			tombGround.func_175656_a(POS.func_177977_b(), BlockGoldBlockTombBlock.block.func_176223_P());
			for (World world : new World[]{nether, tombGround}) {
				assertFalse(feature("desert", featureClass).func_222734_a(world, null, new Random(1), POS));
				assertSame(Blocks.field_150350_a, world.func_180495_p(POS).func_177230_c());
			}
		}
	}

	/**
	 * Plains must have an empty vegetal decoration list and an empty spawn list for every
	 * classification.
	 */
	@Test
	void otherBiomesGetNoFeatureAndNoSpawn() {
		Biome plains = ForgeRegistries.BIOMES.getValue(new ResourceLocation("plains"));
		assertTrue(plains.func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION).isEmpty());
		for (EntityClassification classification : EntityClassification.values())
			assertTrue(plains.func_76747_a(classification).isEmpty());
	}
}
