/*
 * Spawns each of the mod's eleven mob types into a fresh World and checks registration, biome
 * spawn entries, AI goals, attributes, sounds, drops, rendering, client spawning, spawn placement,
 * damage refusal and the scorpion procedure. Every spawn call replaces the world field, and
 * drops() and the played-sound and particle lists all read that field. A test must therefore read
 * them after its last spawn. Helpers take the expected values and pass the registry name or biome
 * along as the failure message.
 */
package net.cyrofen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.cyrofen.entity.MOBCamelEntity;
import net.cyrofen.entity.MOBGoldenEagleEntity;
import net.cyrofen.entity.MOBOstrichEntity;
import net.cyrofen.entity.MOBRattlesnakeEntity;
import net.cyrofen.entity.MOBSandcatEntity;
import net.cyrofen.entity.MOBScorpionEntity;
import net.cyrofen.entity.MOBTombGuardianJackalEntity;
import net.cyrofen.entity.MobDesertCowEntity;
import net.cyrofen.entity.MobDesertCreeperEntity;
import net.cyrofen.entity.MobSandSpiderEntity;
import net.cyrofen.entity.MobSandfishLizardEntity;
import net.cyrofen.item.ItemGoldenKeyItem;
import net.cyrofen.item.ItemScorpionPincerItem;
import net.cyrofen.procedures.MOBScorpionPlayerCollidesWithThisEntityProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

class MobsTest {
	/**
	 * Set only by spawn. It is null until a test spawns, so drops() and the sound helpers must run
	 * after spawn.
	 */
	private World world;

	@BeforeAll
	static void load() throws Exception {
		LoadedMod.load();
	}

	/**
	 * Lists the eleven types. The rendering test expects this many renderers, and the client spawn
	 * test walks the same list.
	 */
	private static List<EntityType<?>> allTypes() {
		return Arrays.asList(MOBCamelEntity.entity, MOBGoldenEagleEntity.entity, MOBOstrichEntity.entity, MOBRattlesnakeEntity.entity, MOBSandcatEntity.entity,
				MOBScorpionEntity.entity, MOBTombGuardianJackalEntity.entity, MobDesertCowEntity.entity, MobDesertCreeperEntity.entity,
				MobSandSpiderEntity.entity, MobSandfishLizardEntity.entity);
	}

	@SuppressWarnings("unchecked")
	private <E extends Entity> E spawn(EntityType<?> type) {
		world = new World(DimensionType.field_223227_a_);
		return (E) type.func_200721_a(world);
	}

	/**
	 * hasEgg true requires a spawn egg for the type that is also the item registered under the
	 * mob's own name. hasEgg false accepts either no egg or an egg registered under another name.
	 */
	private static void assertType(EntityType<?> type, String name, EntityClassification classification, boolean hasEgg) {
		assertSame(type, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("cyrofen", name)));
		assertSame(classification, type.func_220339_d());
		SpawnEggItem egg = SpawnEggItem.func_200889_b(type);
		assertEquals(hasEgg, egg != null && egg == ForgeRegistries.ITEMS.getValue(new ResourceLocation("cyrofen", name)));
	}

	/**
	 * Searches every classification but accepts only an entry filed under the type's own
	 * classification. An entry in the wrong list therefore counts as missing.
	 */
	private static Biome.SpawnListEntry spawnEntry(String biome, EntityType<?> type) {
		for (EntityClassification classification : EntityClassification.values())
			for (Biome.SpawnListEntry entry : ForgeRegistries.BIOMES.getValue(new ResourceLocation(biome)).func_76747_a(classification))
				if (entry.field_200702_b == type && type.func_220339_d() == classification)
					return entry;
		return null;
	}

	/**
	 * Desert, desert_hills and plains are each checked. A biome not in biomes must have no entry,
	 * and a listed biome must match weight, min and max exactly, such as the scorpion's 40, 1 and
	 * 2.
	 */
	private static void assertSpawns(EntityType<?> type, int weight, int min, int max, String... biomes) {
		for (String biome : new String[]{"desert", "desert_hills", "plains"}) {
			Biome.SpawnListEntry entry = spawnEntry(biome, type);
			if (!Arrays.asList(biomes).contains(biome)) {
				assertNull(entry, biome);
				continue;
			}
			// Weight, min and max are compared as one list, so a failure shows all three values
			// together with the biome name.
			assertEquals(Arrays.asList(weight, min, max), Arrays.asList(entry.field_76292_a, entry.field_76301_c, entry.field_76299_d), biome);
		}
		// With no biomes given, as for the jackal, only the absence of entries is checked and the
		// placement type is left to the caller.
		if (biomes.length > 0)
			assertSame(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(type));
	}

	private List<Item> drops() {
		// Assumes world.entities holds only dropped ItemEntity objects, and maps each one to the
		// item of its stack.
		return world.entities.stream().map(dropped -> ((ItemEntity) dropped).func_92059_d().func_77973_b()).collect(Collectors.toList());
	}

	/**
	 * Arguments alternate between priority and goal class. Each pair needs some goal with that
	 * priority and class. Extra goals are allowed, and order does not matter.
	 */
	private static void assertGoals(GoalSelector selector, Object... priorityAndGoal) {
		for (int i = 0; i < priorityAndGoal.length; i += 2) {
			int priority = (Integer) priorityAndGoal[i];
			Class<?> goal = (Class<?>) priorityAndGoal[i + 1];
			assertTrue(selector.getGoals().stream().anyMatch(g -> g.getPriority() == priority && goal.isInstance(g.getGoal())), goal.getSimpleName());
		}
	}

	/**
	 * Throws NullPointerException if the entity lacks the attribute. desertCow checks that case
	 * directly with assertNull instead.
	 */
	private static double attribute(LivingEntity entity, IAttribute attribute) {
		return entity.func_110148_a(attribute).func_111126_e();
	}

	private static SoundEvent sound(String name) {
		SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(name));
		assertNotNull(sound, name);
		return sound;
	}

	/**
	 * Builds the three names from one prefix. For example, cyrofen:entity.camel gives
	 * cyrofen:entity.camel.ambient, .hurt and .death.
	 */
	private void assertSounds(String prefix, SoundEvent ambient, LivingEntity entity) {
		assertSame(sound(prefix + ".ambient"), ambient);
		assertHurtAndDeathSounds(entity, sound(prefix + ".hurt"), sound(prefix + ".death"));
	}

	// Hurts the entity once, then lets it die, so it plays its sounds and drops its items the game's way.
	private void assertHurtAndDeathSounds(LivingEntity entity, SoundEvent hurt, SoundEvent death) {
		// Clearing first keeps earlier sounds, such as a step sound, out of the list. Afterwards
		// exactly hurt and then death must have played.
		world.playedSounds.clear();
		// 1 damage from DamageSource.field_76377_j must be accepted. The damage refusal test
		// relies on the same source getting through.
		assertTrue(entity.func_70097_a(DamageSource.field_76377_j, 1));
		entity.func_70645_a(DamageSource.field_76377_j);
		assertEquals(Arrays.asList(hurt, death), world.playedSounds);
	}

	@Test
	void camel() {
		assertType(MOBCamelEntity.entity, "mob_camel", EntityClassification.CREATURE, true);
		assertSpawns(MOBCamelEntity.entity, 12, 4, 4, "desert", "desert_hills");
		MOBCamelEntity.CustomEntity camel = spawn(MOBCamelEntity.entity);
		assertGoals(camel.field_70714_bg, 1, MeleeAttackGoal.class, 2, RandomWalkingGoal.class, 4, LookRandomlyGoal.class, 5, SwimGoal.class);
		assertGoals(camel.field_70715_bh, 3, HurtByTargetGoal.class);
		assertEquals(10, attribute(camel, SharedMonsterAttributes.field_111267_a));
		assertEquals(0.3, attribute(camel, SharedMonsterAttributes.field_111263_d));
		assertSounds("cyrofen:entity.camel", camel.func_184639_G(), camel);
		// drops() reads the world created by the spawn above, which the death inside assertSounds
		// has filled.
		assertEquals(Collections.singletonList(Items.field_222079_lj), drops());
	}

	@Test
	void ostrich() {
		assertType(MOBOstrichEntity.entity, "mob_ostrich", EntityClassification.CREATURE, true);
		// Listing only desert means desert_hills and plains must have no ostrich entry.
		assertSpawns(MOBOstrichEntity.entity, 8, 4, 4, "desert");
		MOBOstrichEntity.CustomEntity ostrich = spawn(MOBOstrichEntity.entity);
		assertGoals(ostrich.field_70714_bg, 1, MeleeAttackGoal.class, 2, RandomWalkingGoal.class, 4, LookRandomlyGoal.class, 5, SwimGoal.class);
		assertGoals(ostrich.field_70715_bh, 3, HurtByTargetGoal.class);
		assertSounds("cyrofen:entity.ostrich", ostrich.func_184639_G(), ostrich);
		assertTrue(drops().isEmpty());
	}

	@Test
	void goldenEagle() {
		assertType(MOBGoldenEagleEntity.entity, "mob_golden_eagle", EntityClassification.CREATURE, true);
		assertSpawns(MOBGoldenEagleEntity.entity, 20, 4, 4, "desert", "desert_hills");
		MOBGoldenEagleEntity.CustomEntity eagle = spawn(MOBGoldenEagleEntity.entity);
		// Both the movement controller and the path navigator must be the flying variants.
		assertTrue(eagle.func_70605_aq() instanceof FlyingMovementController);
		assertTrue(eagle.func_70661_as() instanceof FlyingPathNavigator);
		// The step sound is checked before assertHurtAndDeathSounds, because that helper clears
		// playedSounds.
		assertSame(sound("cyrofen:entity.goldeneagle.ambient"), eagle.func_184639_G());
		eagle.func_180429_a(new BlockPos(0, 64, 0), null);
		assertEquals(Collections.singletonList(sound("cyrofen:entity.goldeneagle.step.fly")), world.playedSounds);
		// The eagle uses the default-namespace sounds entity.generic.hurt and entity.parrot.death,
		// so the prefix scheme of assertSounds does not fit it.
		assertHurtAndDeathSounds(eagle, sound("entity.generic.hurt"), sound("entity.parrot.death"));
		assertEquals(Collections.singletonList(ItemGoldenKeyItem.block), drops());
	}

	@Test
	void tombGuardianJackal() {
		assertType(MOBTombGuardianJackalEntity.entity, "mob_tomb_guardian_jackal", EntityClassification.MONSTER, true);
		// The zeros are never compared because no biome is listed; only the absence of entries in
		// all three biomes is checked.
		assertSpawns(MOBTombGuardianJackalEntity.entity, 0, 0, 0);
		assertSame(EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, EntitySpawnPlacementRegistry.func_209344_a(MOBTombGuardianJackalEntity.entity));
		MOBTombGuardianJackalEntity.CustomEntity jackal = spawn(MOBTombGuardianJackalEntity.entity);
		assertGoals(jackal.field_70714_bg, 1, MeleeAttackGoal.class, 3, RandomWalkingGoal.class, 4, LookRandomlyGoal.class);
		assertGoals(jackal.field_70715_bh, 2, HurtByTargetGoal.class, 5, NearestAttackableTargetGoal.class);
		assertSame(CreatureAttribute.field_223223_b_, jackal.func_70668_bt());
		assertEquals(20, attribute(jackal, SharedMonsterAttributes.field_111267_a));
		assertSounds("cyrofen:entity.jackal", jackal.func_184639_G(), jackal);
		// One tick must add exactly four ParticleTypes.field_197601_L entries to the world's
		// particle list.
		jackal.func_70071_h_();
		assertEquals(Collections.nCopies(4, ParticleTypes.field_197601_L), world.particles);
		assertTrue(drops().isEmpty());
	}

	@Test
	void rattlesnake() {
		assertType(MOBRattlesnakeEntity.entity, "mob_rattlesnake", EntityClassification.CREATURE, true);
		assertSpawns(MOBRattlesnakeEntity.entity, 25, 4, 4, "desert", "desert_hills");
		MOBRattlesnakeEntity.CustomEntity snake = spawn(MOBRattlesnakeEntity.entity);
		assertGoals(snake.field_70714_bg, 1, MeleeAttackGoal.class, 3, RandomWalkingGoal.class, 4, LookRandomlyGoal.class);
		assertGoals(snake.field_70715_bh, 2, HurtByTargetGoal.class, 5, NearestAttackableTargetGoal.class);
		assertSame(CreatureAttribute.field_223224_c_, snake.func_70668_bt());
		assertEquals(0.2, attribute(snake, SharedMonsterAttributes.field_111263_d));
		assertSounds("cyrofen:entity.snake", snake.func_184639_G(), snake);
		assertEquals(Collections.singletonList(Items.field_222079_lj), drops());
	}

	@Test
	void sandcat() {
		// false means there is no spawn egg registered under mob_sandcat.
		assertType(MOBSandcatEntity.entity, "mob_sandcat", EntityClassification.CREATURE, false);
		// Listing only desert_hills means the sandcat must be absent from desert and plains.
		assertSpawns(MOBSandcatEntity.entity, 8, 4, 4, "desert_hills");
		MOBSandcatEntity.CustomEntity cat = spawn(MOBSandcatEntity.entity);
		// The sandcat uses the default-namespace entity.ocelot sounds.
		assertSounds("entity.ocelot", cat.func_184639_G(), cat);
		assertEquals(Collections.singletonList(Items.field_151007_F), drops());
	}

	@Test
	void scorpion() {
		assertType(MOBScorpionEntity.entity, "mob_scorpion", EntityClassification.CREATURE, true);
		assertSpawns(MOBScorpionEntity.entity, 40, 1, 2, "desert", "desert_hills");
		MOBScorpionEntity.CustomEntity scorpion = spawn(MOBScorpionEntity.entity);
		assertGoals(scorpion.field_70714_bg, 1, MeleeAttackGoal.class, 3, RandomWalkingGoal.class, 4, LookRandomlyGoal.class);
		assertGoals(scorpion.field_70715_bh, 2, HurtByTargetGoal.class, 5, NearestAttackableTargetGoal.class);
		assertEquals(15, attribute(scorpion, SharedMonsterAttributes.field_111267_a));
		// A step at (0, 64, 0) must play only the scorpion step sound. The null block state is
		// passed straight through.
		scorpion.func_180429_a(new BlockPos(0, 64, 0), null);
		assertEquals(Collections.singletonList(sound("cyrofen:entity.scorpion.step")), world.playedSounds);
		assertSounds("cyrofen:entity.scorpion", scorpion.func_184639_G(), scorpion);
		assertEquals(Collections.singletonList(ItemScorpionPincerItem.block), drops());
	}

	@Test
	void desertCow() {
		assertType(MobDesertCowEntity.entity, "mobdesertcow", EntityClassification.MONSTER, true);
		assertSpawns(MobDesertCowEntity.entity, 20, 3, 10, "desert", "desert_hills");
		MobDesertCowEntity.CustomEntity cow = spawn(MobDesertCowEntity.entity);
		// Only the presence of goals is checked, so a melee goal added to the cow would still
		// pass.
		assertGoals(cow.field_70714_bg, 1, RandomWalkingGoal.class, 2, LookRandomlyGoal.class, 3, SwimGoal.class, 4, LeapAtTargetGoal.class, 5, PanicGoal.class);
		assertGoals(cow.field_70715_bh, 6, HurtByTargetGoal.class);
		// The cow must lack field_111264_e entirely. The attack damage test does not list the cow.
		assertNull(cow.func_110148_a(SharedMonsterAttributes.field_111264_e));
		assertSounds("entity.cow", cow.func_184639_G(), cow);
		assertEquals(Collections.singletonList(Items.field_151116_aA), drops());
	}

	@Test
	void desertCreeper() {
		assertType(MobDesertCreeperEntity.entity, "mobdesertcreeper", EntityClassification.MONSTER, true);
		assertTrue(MobDesertCreeperEntity.entity.func_220338_c());
		assertSpawns(MobDesertCreeperEntity.entity, 10, 1, 3, "desert", "desert_hills");
		// The creeper and the sand spider must each be registered as dungeon mobs with weight 180.
		assertDungeonWeight(MobDesertCreeperEntity.entity, 180);
		MobDesertCreeperEntity.CustomEntity creeper = spawn(MobDesertCreeperEntity.entity);
		assertGoals(creeper.field_70714_bg, 1, RandomWalkingGoal.class, 4, LeapAtTargetGoal.class, 5, PanicGoal.class);
		assertGoals(creeper.field_70715_bh, 6, HurtByTargetGoal.class);
		assertEquals(25, attribute(creeper, SharedMonsterAttributes.field_111267_a));
		assertEquals(10, attribute(creeper, SharedMonsterAttributes.field_111264_e));
		// The creeper has no ambient sound, so assertSounds cannot be used and hurt and death are
		// checked on their own.
		assertNull(creeper.func_184639_G());
		assertHurtAndDeathSounds(creeper, sound("entity.creeper.hurt"), sound("entity.creeper.death"));
		assertEquals(Collections.singletonList(Items.field_151016_H), drops());
	}

	@Test
	void sandSpider() {
		assertType(MobSandSpiderEntity.entity, "mobsandspider", EntityClassification.MONSTER, true);
		assertSpawns(MobSandSpiderEntity.entity, 5, 2, 3, "desert", "desert_hills");
		assertDungeonWeight(MobSandSpiderEntity.entity, 180);
		// The float literals keep assertEquals on its float overload, which compares exactly. A
		// double 1.4 would not equal the widened 1.4f.
		assertEquals(1.4f, MobSandSpiderEntity.entity.func_220333_h());
		assertEquals(0.9f, MobSandSpiderEntity.entity.func_220345_k());
		MobSandSpiderEntity.CustomEntity spider = spawn(MobSandSpiderEntity.entity);
		assertGoals(spider.field_70714_bg, 1, RandomWalkingGoal.class, 3, SwimGoal.class, 5, PanicGoal.class);
		assertGoals(spider.field_70715_bh, 6, HurtByTargetGoal.class);
		assertSame(CreatureAttribute.field_223224_c_, spider.func_70668_bt());
		assertEquals(16, attribute(spider, SharedMonsterAttributes.field_111267_a));
		assertSounds("entity.spider", spider.func_184639_G(), spider);
		assertEquals(Collections.singletonList(Items.field_151007_F), drops());
	}

	@Test
	void sandfishLizard() {
		assertType(MobSandfishLizardEntity.entity, "mobsandfishlizard", EntityClassification.CREATURE, true);
		assertSpawns(MobSandfishLizardEntity.entity, 10, 2, 4, "desert", "desert_hills");
		MobSandfishLizardEntity.CustomEntity lizard = spawn(MobSandfishLizardEntity.entity);
		assertGoals(lizard.field_70714_bg, 1, RandomWalkingGoal.class, 4, LeapAtTargetGoal.class);
		assertEquals(4, attribute(lizard, SharedMonsterAttributes.field_111267_a));
		assertEquals(0.5, attribute(lizard, SharedMonsterAttributes.field_111263_d));
		// The lizard also uses the spider sounds, and its only drop is the item form of
		// Blocks.field_196555_aI.
		assertSounds("entity.spider", lizard.func_184639_G(), lizard);
		assertEquals(Collections.singletonList(Blocks.field_196555_aI.func_199767_j()), drops());
	}

	/**
	 * Removing the mob returns its current weight, and adding it straight back leaves the shared
	 * dungeon list unchanged for later tests. For example, 180 comes out and 180 goes back in.
	 */
	private static void assertDungeonWeight(EntityType<?> type, int weight) {
		int found = DungeonHooks.removeDungeonMob(type);
		DungeonHooks.addDungeonMob(type, found);
		assertEquals(weight, found);
	}

	/**
	 * A new manager, filled with the renderers that RenderingRegistry holds.
	 */
	private static EntityRendererManager renderers() {
		EntityRendererManager manager = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(manager);
		return manager;
	}

	@Test
	void everyMobRendersWithAShippedTexture() {
		EntityRendererManager manager = renderers();
		for (EntityType<?> type : allTypes()) {
			List<RenderType> drawn = new ArrayList<>();
			// The callback only records each requested render type. Returning null as the buffer
			// means this test checks which texture is asked for, not what is drawn.
			manager.func_229084_a_(spawn(type), 0, 0, 0, 0, 1, new MatrixStack(), renderType -> {
				drawn.add(renderType);
				return null;
			}, 0);
			// Each mob must request exactly one render type. Its string form is read as a
			// ResourceLocation and looked up under /assets/<namespace>/<path>.
			assertEquals(1, drawn.size(), type.getRegistryName().toString());
			ResourceLocation texture = new ResourceLocation(drawn.get(0).toString());
			assertNotNull(getClass().getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()), texture.toString());
		}
		// field_78729_o must end with 11 entries, as many as allTypes lists.
		assertEquals(11, manager.field_78729_o.size());
	}

	@Test
	void renderingPosesTheModelFromTheEntitysLimbSwing() throws Exception {
		EntityRendererManager manager = renderers();
		MOBCamelEntity.CustomEntity camel = spawn(MOBCamelEntity.entity);
		// The values 2 and 0.5 feed the pose. The expected angle is func_76134_b of 2 * 0.6662 +
		// 3.1415927 = 4.4739927, multiplied by 0.5.
		camel.field_184619_aG = 2;
		camel.field_70721_aZ = 0.5F;
		manager.func_229084_a_(camel, 0, 0, 0, 0, 1, new MatrixStack(), renderType -> null, 0);
		Object model = ((MobRenderer<?, ?>) manager.func_78713_a(camel)).func_217764_d();
		// rightleg_front is read by reflection, so renaming that model field breaks this test.
		Field leg = model.getClass().getDeclaredField("rightleg_front");
		leg.setAccessible(true);
		assertEquals(MathHelper.func_76134_b(2 * 0.6662F + 3.1415927F) * 0.5F, ((ModelRenderer) leg.get(model)).field_78795_f);
	}

	@Test
	void spawnMessageBuildsTheEntityAgainThroughItsClientFactory() {
		for (EntityType<?> type : allTypes()) {
			Entity entity = spawn(type);
			// The packet from func_213297_N is cast to FMLPlayMessages.SpawnEntity and passed to
			// the type's client factory in the same world. The copy must have the original's class
			// and type.
			Entity copy = type.customClientSpawn((FMLPlayMessages.SpawnEntity) entity.func_213297_N(), world);
			assertSame(entity.getClass(), copy.getClass());
			assertSame(type, copy.func_200600_R());
		}
	}

	@Test
	void placementNeedsSandBelowAndLightAboveEight() {
		// A plain block with Material.field_151577_b replaces the ground for the last check.
		Block grass = new Block(Block.Properties.func_200945_a(Material.field_151577_b));
		BlockPos pos = new BlockPos(0, 64, 0);
		for (EntityType<?> type : Arrays.asList(MOBCamelEntity.entity, MOBGoldenEagleEntity.entity, MOBOstrichEntity.entity, MOBRattlesnakeEntity.entity,
				MOBSandcatEntity.entity, MOBScorpionEntity.entity)) {
			World world = new World(DimensionType.field_223227_a_);
			world.func_175656_a(pos.func_177977_b(), Blocks.field_150354_m.func_176223_P());
			// Light 9 must pass and light 8 must fail, so the threshold is strictly above eight.
			// Light is set back to 9 before the ground is swapped, so only the ground decides the
			// last check.
			world.setLight(pos, 9);
			assertTrue(EntitySpawnPlacementRegistry.func_223515_a(type, world, SpawnReason.NATURAL, pos, new Random()), type.getRegistryName() + " at 9");
			world.setLight(pos, 8);
			assertFalse(EntitySpawnPlacementRegistry.func_223515_a(type, world, SpawnReason.NATURAL, pos, new Random()), type.getRegistryName() + " at 8");
			world.setLight(pos, 9);
			world.func_175656_a(pos.func_177977_b(), grass.func_176223_P());
			assertFalse(EntitySpawnPlacementRegistry.func_223515_a(type, world, SpawnReason.NATURAL, pos, new Random()), type.getRegistryName() + " on grass");
		}
	}

	@Test
	void refusedDamageSourcesDoNoHarmAndOthersGoThrough() {
		// Maps each type to the damage sources it must refuse. field_76367_g is refused by all ten
		// types listed, and the eagle is left out.
		Map<EntityType<?>, List<DamageSource>> refused = new HashMap<>();
		for (EntityType<?> type : Arrays.asList(MOBCamelEntity.entity, MOBOstrichEntity.entity, MOBRattlesnakeEntity.entity, MOBSandcatEntity.entity,
				MOBScorpionEntity.entity, MobDesertCowEntity.entity))
			refused.put(type, Collections.singletonList(DamageSource.field_76367_g));
		refused.put(MOBTombGuardianJackalEntity.entity, Arrays.asList(DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e));
		refused.put(MobDesertCreeperEntity.entity, Arrays.asList(DamageSource.field_76367_g, DamageSource.field_76369_e));
		refused.put(MobSandSpiderEntity.entity, Arrays.asList(DamageSource.field_76379_h, DamageSource.field_76367_g));
		refused.put(MobSandfishLizardEntity.entity, Arrays.asList(DamageSource.field_76379_h, DamageSource.field_76367_g));
		// HashMap order is arbitrary, but each spawn creates a new world, so the entries do not
		// affect each other.
		refused.forEach((type, sources) -> {
			LivingEntity entity = spawn(type);
			float health = entity.func_110143_aJ();
			for (DamageSource source : sources)
				assertFalse(entity.func_70097_a(source, 1), type.getRegistryName() + " " + source.field_76373_n);
			assertEquals(health, entity.func_110143_aJ());
			// After the refusals health must be unchanged. Then field_76377_j at 1 must get
			// through and lower health by exactly 1, for example from 10 to 9.
			assertTrue(entity.func_70097_a(DamageSource.field_76377_j, 1), type.getRegistryName().toString());
			assertEquals(health - 1, entity.func_110143_aJ());
		});
	}

	@Test
	void attackDamageAndFlyingSpeedAreRegisteredWhenMissing() {
		// Expected field_111264_e values per type, which the test name calls attack damage: 3.0
		// for most types, 2.0 for the rattlesnake, and 5.0 for the scorpion and the jackal.
		Object[][] expected = {{MOBCamelEntity.entity, 3.0}, {MOBOstrichEntity.entity, 3.0}, {MOBGoldenEagleEntity.entity, 3.0},
				{MOBRattlesnakeEntity.entity, 2.0}, {MOBSandcatEntity.entity, 3.0}, {MOBScorpionEntity.entity, 5.0}, {MOBTombGuardianJackalEntity.entity, 5.0}};
		for (Object[] row : expected)
			assertEquals(row[1], attribute(spawn((EntityType<?>) row[0]), SharedMonsterAttributes.field_111264_e), row[0].toString());
		assertEquals(0.3, attribute(spawn(MOBGoldenEagleEntity.entity), SharedMonsterAttributes.field_193334_e));
	}

	@Test
	void goldenEagleStaysWithoutGravityAndTakesNoFallDamage() {
		MOBGoldenEagleEntity.CustomEntity eagle = spawn(MOBGoldenEagleEntity.entity);
		// func_189654_d(false) is called before the tick, so the entity's own tick must set
		// func_189652_ae back to true and keep the height at 80.
		eagle.func_70107_b(0, 80, 0);
		eagle.func_189654_d(false);
		eagle.func_70071_h_();
		assertTrue(eagle.func_189652_ae());
		assertEquals(80, eagle.func_226278_cu_());
		float health = eagle.func_110143_aJ();
		assertFalse(eagle.func_225503_b_(30, 1));
		assertEquals(health, eagle.func_110143_aJ());
	}

	@Test
	void scorpionCollisionPoisonsTheEntityItHandsOn() {
		MOBScorpionEntity.CustomEntity scorpion = spawn(MOBScorpionEntity.entity);
		// The effect is read from the scorpion itself, not from the anonymous player it collides
		// with.
		scorpion.func_70100_b_(new PlayerEntity(world) {
		});
		EffectInstance poison = scorpion.func_70660_b(Effects.field_76436_u);
		assertNotNull(poison);
		// 60 matches the duration the procedure passes to its EffectInstance.
		assertEquals(60, poison.func_76459_b());
	}

	@Test
	void scorpionProcedureWithoutEntityOnlyReportsIt() {
		PrintStream err = System.err;
		ByteArrayOutputStream report = new ByteArrayOutputStream();
		// Standard error is swapped for a buffer and restored in finally, so later tests print
		// normally even if the call throws.
		System.setErr(new PrintStream(report));
		try {
			MOBScorpionPlayerCollidesWithThisEntityProcedure.executeProcedure(new HashMap<>());
		} finally {
			System.setErr(err);
		}
		// An empty map has no entity key, so only the message is expected and no exception.
		assertTrue(report.toString().contains("dependency entity"));
	}
}
