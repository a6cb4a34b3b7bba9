/*
 * Defines a creature mob with its spawn egg, desert spawning, client renderer and hand-built
 * model, all tied together through the static entity field. initElements builds the entity type
 * and queues it and the egg for registration. init, run at common setup, adds spawn entries to two
 * desert biomes and sets the ground placement rule. registerModels reaches the client through the
 * mod event bus and binds a renderer that uses ModelWolf and a fixed texture. CustomEntity
 * supplies goals, sounds, attributes, drops and breeding, while ModelWolf lays out and animates
 * eleven boxes.
 */
package net.cyrofen.entity;

import net.cyrofen.DesertExpansionElements;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DesertExpansionElements.ModElement.Tag
public class MobCoyoteEntity extends DesertExpansionElements.ModElement {

	/**
	 * Null until initElements runs. The spawn egg, spawn entries, placement rule, client
	 * constructor and child creation all read it afterwards, so no coyote can be built before
	 * that.
	 */
	public static EntityType entity = null;

	public MobCoyoteEntity(DesertExpansionElements instance) {
		super(instance, 1);
		// Registering on the mod event bus is what delivers ModelRegistryEvent to registerModels
		// below.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build a coyote from a spawn packet through the
		// packet constructor. Tracking range is 64, and velocity updates go out every 3 ticks.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("mobcoyote")
				.setRegistryName("mobcoyote"));
		elements.entities.add(() -> entity);
		// The egg reuses the entity's registry name, which is allowed because items and entity
		// types live in separate registries.
		elements.items.add(() -> new SpawnEggItem(entity, -13421773, -6711040,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("mobcoyote"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// A ResourceLocation without a namespace falls in the minecraft namespace, so only the
			// vanilla desert and desert_hills biomes pass. Each gains a creature entry with weight
			// 20 and groups of 1 to 3.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 1, 3));
		}
		// Spawns are placed on the ground against the MOTION_BLOCKING_NO_LEAVES heightmap and
		// checked with a MobEntity static predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer is keyed by class and uses ModelWolf with a 0.5 shadow size. It returns the
		// same texture for every entity it draws.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelWolf(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("cyrofen:textures/coyote.png");
					}
				});
	}
	public static class CustomEntity extends AnimalEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet itself is unused; the type comes from the shared entity field.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence in a goal selector. Wandering, looking, swimming,
			// leaping and panicking at speed 1.2 share the first selector. HurtByTargetGoal sits
			// in the second selector, so a coyote that is hit targets whoever hurt it.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.8));
			this.field_70714_bg.func_75776_a(5, new PanicGoal(this, 1.2));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One extra single-item stack is dropped after whatever the parent drops, regardless
			// of looting level.
			this.func_199701_a_(new ItemStack(Items.field_151103_aS, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up by vanilla wolf names in the Forge registry on every call
			// rather than cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// Parent attributes are registered first. Each override is skipped when its attribute
			// is absent, so only existing attributes receive the values 0, 0.3, 8 and 4.
			super.func_110147_ax();
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The partner is ignored: the child is a fresh instance of the registered type in this
			// coyote's world.
			return (CustomEntity) entity.func_200721_a(field_70170_p);
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
			// Children take their eye height from the passed size, while adults use a fixed 1.3.
			return this.func_70631_g_() ? size.field_220316_b : 1.3F;
		}

		// Item used to breed this entity
		public boolean func_70877_b(ItemStack stack) {
			// A null stack is refused first. Otherwise the stack's func_77973_b result is compared
			// by identity with that of a fresh one-count stack of the breeding item.
			if (stack == null)
				return false;
			if (new ItemStack(Items.field_179558_bo, (int) (1)).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}
	}


	/**
	 * Eleven boxes, each given a pivot and size in the constructor, are rendered at one shared
	 * scale, and four of them are animated.
	 */
	public static class ModelWolf extends EntityModel<Entity> {
		public RendererModel field_78179_f;
		public RendererModel field_78186_h;
		public RendererModel field_78183_b;
		public RendererModel field_78181_d;
		public RendererModel field_78184_c;
		public RendererModel field_78182_e;
		public RendererModel field_78180_g;
		public RendererModel field_78185_a0;
		public RendererModel field_78185_a1;
		public RendererModel field_78185_a2;
		public RendererModel field_78185_a3;
		public ModelWolf() {
			field_78090_t = 64;
			field_78089_u = 32;
			// field_78185_a0 through field_78185_a3 share the pivot (-1, 13.5, -7), so their boxes
			// are placed relative to one point.
			field_78185_a1 = new RendererModel(this, 16, 14);
			field_78185_a1.func_78793_a(-1.0F, 13.5F, -7.0F);
			field_78185_a1.func_78790_a(-2.0F, -5.0F, 0.0F, 2, 2, 1, 0.0F);

			field_78185_a2 = new RendererModel(this, 16, 14);
			field_78185_a2.func_78793_a(-1.0F, 13.5F, -7.0F);
			field_78185_a2.func_78790_a(2.0F, -5.0F, 0.0F, 2, 2, 1, 0.0F);

			field_78185_a3 = new RendererModel(this, 0, 10);
			field_78185_a3.func_78793_a(-1.0F, 13.5F, -7.0F);
			field_78185_a3.func_78790_a(-0.5F, 0.0F, -5.0F, 3, 3, 4, 0.0F);

			field_78179_f = new RendererModel(this, 0, 18);
			field_78179_f.func_78793_a(0.5F, 16.0F, -4.0F);
			field_78179_f.func_78790_a(0.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);

			field_78181_d = new RendererModel(this, 0, 18);
			field_78181_d.func_78793_a(0.5F, 16.0F, 7.0F);
			field_78181_d.func_78790_a(0.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);

			field_78182_e = new RendererModel(this, 0, 18);
			field_78182_e.func_78793_a(-2.5F, 16.0F, -4.0F);
			field_78182_e.func_78790_a(0.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);

			field_78186_h = new RendererModel(this, 21, 0);
			field_78186_h.func_78793_a(-1.0F, 14.0F, -3.0F);
			field_78186_h.func_78790_a(-3.0F, -3.0F, -3.0F, 8, 6, 7, 0.0F);
			// 1.5707964 is a quarter turn, which tips this box about the x axis; the next part
			// gets the same turn.
			setRotateAngle(field_78186_h, 1.5707964F, 0.0F, 0.0F);

			field_78183_b = new RendererModel(this, 18, 14);
			field_78183_b.func_78793_a(0.0F, 14.0F, 2.0F);
			field_78183_b.func_78790_a(-3.0F, -2.0F, -3.0F, 6, 9, 6, 0.0F);
			setRotateAngle(field_78183_b, 1.5707964F, 0.0F, 0.0F);

			field_78184_c = new RendererModel(this, 0, 18);
			field_78184_c.func_78793_a(-2.5F, 16.0F, 7.0F);
			field_78184_c.func_78790_a(0.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);

			field_78180_g = new RendererModel(this, 9, 18);
			field_78180_g.func_78793_a(-1.0F, 12.0F, 8.0F);
			field_78180_g.func_78790_a(0.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);

			field_78185_a0 = new RendererModel(this, 0, 0);
			field_78185_a0.func_78793_a(-1.0F, 13.5F, -7.0F);
			field_78185_a0.func_78790_a(-2.0F, -3.0F, -2.0F, 6, 6, 4, 0.0F);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// A part built in the constructor but missing from this list would never be drawn.
			field_78185_a1.func_78785_a(scale);
			field_78185_a2.func_78785_a(scale);
			field_78185_a3.func_78785_a(scale);
			field_78179_f.func_78785_a(scale);
			field_78181_d.func_78785_a(scale);
			field_78182_e.func_78785_a(scale);
			field_78186_h.func_78785_a(scale);
			field_78183_b.func_78785_a(scale);
			field_78184_c.func_78785_a(scale);
			field_78180_g.func_78785_a(scale);
			field_78185_a0.func_78785_a(scale);
		}
		public void setRotateAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Writes rotation straight into the part's angle fields, replacing any earlier value.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
			// The four 2×8×2 parts pivoted at height 16 swing about x by the cosine of scaled
			// limbSwing times limbSwingAmount. field_78179_f and field_78182_e share rate 0.6662
			// with a half-turn offset, and field_78181_d and field_78184_c share rate 1.0 with
			// opposite signs, so each pair moves in opposition. At limbSwing 0 and amount 0.5 they
			// get 0.5, -0.5, 0.5 and -0.5 in the order listed. field_78180_g is never animated.
			field_78179_f.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			field_78181_d.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			field_78184_c.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			field_78182_e.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
