/*
 * Registers a spider-based desert mob with the mod's element system and wires up its client
 * rendering. initElements builds the entity type into the shared static entity field and queues it
 * and its spawn egg for registration. init then adds the type to desert biome spawn lists and sets
 * its ground placement rule, while registerModels binds a renderer on the client. CustomEntity
 * supplies the mob's goals, attributes, sounds, extra drop, damage filter and player-collision
 * hook, and ModelScorpion builds and animates its parts. Every later step and both CustomEntity
 * constructor paths read the static entity, so initElements must run before any of them.
 */
package net.cyrofen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.cyrofen.DesertExpansionModElements;
import net.cyrofen.item.ItemScorpionPincerItem;
import net.cyrofen.procedures.MOBScorpionPlayerCollidesWithThisEntityProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@DesertExpansionModElements.ModElement.Tag
public class MOBScorpionEntity extends DesertExpansionModElements.ModElement {
	/**
	 * Shared entity type, null until initElements assigns it; init, registerModels, the spawn egg
	 * supplier and the packet constructor all read it at call time.
	 */
	public static EntityType entity = null;
	public MOBScorpionEntity(DesertExpansionModElements instance) {
		super(instance, 17);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void initElements() {
		// The same CustomEntity::new reference serves both as the server factory and as the client
		// factory, which resolves to the packet constructor.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("mob_scorpion").setRegistryName("mob_scorpion");
		// Both suppliers read the static field only when invoked, so they see the built type as
		// long as they run after this method finishes.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's packed colours, passed as they stand; the egg shares
		// the registry name "mob_scorpion" with the entity.
		elements.items.add(() -> new SpawnEggItem(entity, -13421824, -3355648, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("mob_scorpion"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Scans every registered biome and keeps only those whose key equals "desert" or
		// "desert_hills"; a ResourceLocation without a namespace takes the default "minecraft".
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds an entry to the biome's CREATURE list with weight 40 and a group size of 1 to
			// 2.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 40, 1, 2));
		}
		// The placement predicate passes only when the block directly below pos has one specific
		// material and the world value read at pos with argument 0 is greater than 8; both must
		// hold.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos,
						random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151595_p
								&& world.func_226659_b_(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; the factory runs once per render manager and builds a MobRenderer with a
		// new ModelScorpion and shadow size 0.5.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelScorpion(), 0.5f) {
				// Returns the same texture path for every entity instance, so all scorpions share
				// one texture.
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("cyrofen:textures/texturescorpion.png");
				}
			};
		});
	}
	public static class CustomEntity extends SpiderEntity {
		/**
		 * Used for client-side spawning from a network packet; the packet's contents are ignored
		 * and the shared static type is used, so this needs initElements to have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// The two fields set right after super replace inherited defaults with 0 and false for
			// every instance.
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so the client rebuilds the entity via the custom
			// client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first, so the inherited spider goals remain and these are added alongside
			// them. Lower numbers mean higher priority; field_70714_bg holds movement and action
			// goals, while field_70715_bh holds targeting goals.
			super.func_184651_r();
			// Chases its target at 1.2 times base speed; false means it does not keep pursuing a
			// target it can no longer see.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Targets any player, with the two false flags turning off both the line-of-sight and
			// the nearby-only requirements.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the inherited drops and adds exactly one pincer stack on every death,
			// regardless of the looting level or whether the mob was recently hit.
			this.func_199701_a_(new ItemStack(ItemScorpionPincerItem.block, 1));
		}

		public SoundEvent func_184639_G() {
			// Each sound getter looks the event up by id on every call, so an id missing from the
			// registry yields whatever the registry returns for unknown keys.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("cyrofen:entity.scorpion.ambient"));
		}

		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Ignores pos and blockIn; it plays the looked-up step sound with the fixed arguments
			// 0.15f and 1.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("cyrofen:entity.scorpion.step")), 0.15f, 1);
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("cyrofen:entity.scorpion.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("cyrofen:entity.scorpion.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This single damage source is rejected before super, so none of the inherited
			// handling runs for it; every other source is delegated unchanged.
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Inherited collision handling runs first, then the procedure fires on every call of
			// this method.
			super.func_70100_b_(sourceentity);

			{
				// A new map is built per call; the procedure receives the scorpion itself under
				// the key "entity" and nothing about the colliding player.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", this);
				MOBScorpionPlayerCollidesWithThisEntityProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// super must run first because it creates the inherited attribute instances that the
			// lookups below expect to find.
			super.func_110147_ax();
			// The first three attributes are set only if they already exist, and are skipped
			// silently otherwise.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute is registered when absent, so the unconditional set to 5 on the next
			// line always finds an instance.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	public static class ModelScorpion extends EntityModel<Entity> {
		private final ModelRenderer RightPincer;
		private final ModelRenderer LeftPincer;
		private final ModelRenderer stingertop;
		private final ModelRenderer stingerbottom;
		private final ModelRenderer abdomon;
		private final ModelRenderer leftlegback;
		private final ModelRenderer leftlegfront1;
		private final ModelRenderer leftlegfront4;
		private final ModelRenderer leftlegfront3;
		private final ModelRenderer leftlegfront2;
		private final ModelRenderer rightlegfront1;
		private final ModelRenderer rightlegfront2;
		private final ModelRenderer rightlegfront4;
		private final ModelRenderer rightlegfront3;
		private final ModelRenderer rightlegback;
		private final ModelRenderer rightlegfront;
		private final ModelRenderer head;
		private final ModelRenderer nose;
		private final ModelRenderer rightear;
		private final ModelRenderer leftear;

		public ModelScorpion() {
			// Both texture-size fields are set to 128, and every texture offset given to the parts
			// below has to lie inside that 128 by 128 area.
			field_78090_t = 128;
			field_78089_u = 128;

			// Each part gets a pivot, a fixed rotation through setRotationAngle, then boxes.
			// Angles are in radians, so 1.3963 is about 80 degrees and 1.5708 is about π/2 (90
			// degrees).
			RightPincer = new ModelRenderer(this);
			RightPincer.func_78793_a(-5.5F, 17.0F, -10.0F);
			setRotationAngle(RightPincer, 0.0F, 0.0F, 1.3963F);
			RightPincer.func_78784_a(49, 33).func_228303_a_(0.1419F, 0.4912F, -2.0F, 2.0F, 9.0F, 3.0F, 0.0F, false);
			RightPincer.func_78784_a(34, 0).func_228303_a_(0.1419F, 7.4912F, -9.0F, 2.0F, 2.0F, 7.0F, 0.0F, false);
			RightPincer.func_78784_a(17, 33).func_228303_a_(0.1419F, 4.4912F, -9.0F, 2.0F, 2.0F, 7.0F, 0.0F, false);

			LeftPincer = new ModelRenderer(this);
			LeftPincer.func_78793_a(4.5F, 17.4F, -10.0F);
			// The left pincer's rotation has the opposite sign to the right pincer's (-1.309
			// against 1.3963), which mirrors the two about the body's centre line.
			setRotationAngle(LeftPincer, 0.0F, 0.0F, -1.309F);
			LeftPincer.func_78784_a(52, 0).func_228303_a_(-1.2814F, 1.3182F, -2.0F, 2.0F, 9.0F, 3.0F, 0.0F, false);
			LeftPincer.func_78784_a(0, 35).func_228303_a_(-1.2814F, 8.3182F, -9.0F, 2.0F, 2.0F, 7.0F, 0.0F, false);
			LeftPincer.func_78784_a(34, 9).func_228303_a_(-1.2814F, 5.3182F, -9.0F, 2.0F, 2.0F, 7.0F, 0.0F, false);

			stingertop = new ModelRenderer(this);
			stingertop.func_78793_a(0.0F, 9.0F, 8.0F);
			setRotationAngle(stingertop, 2.0071F, 0.0F, 0.0F);
			stingertop.func_78784_a(52, 12).func_228303_a_(-2.0F, -0.8655F, -0.3505F, 4.0F, 2.0F, 3.0F, 0.0F, false);
			stingertop.func_78784_a(29, 0).func_228303_a_(-1.0F, -0.8655F, 2.6495F, 2.0F, 2.0F, 3.0F, 0.0F, false);
			stingertop.func_78784_a(34, 9).func_228303_a_(-1.0F, -4.8655F, 5.6495F, 2.0F, 6.0F, 1.0F, 0.0F, false);

			stingerbottom = new ModelRenderer(this);
			stingerbottom.func_78793_a(0.0F, 17.0F, 7.0F);
			setRotationAngle(stingerbottom, 1.3963F, 0.0F, 0.0F);
			stingerbottom.func_78784_a(24, 26).func_228303_a_(-4.0F, -3.1671F, -0.0899F, 8.0F, 4.0F, 3.0F, 0.0F, false);
			stingerbottom.func_78784_a(28, 33).func_228303_a_(-3.0F, -2.1671F, 2.9101F, 6.0F, 3.0F, 3.0F, 0.0F, false);
			stingerbottom.func_78784_a(51, 45).func_228303_a_(-2.0F, -2.1671F, 5.9101F, 4.0F, 3.0F, 3.0F, 0.0F, false);

			abdomon = new ModelRenderer(this);
			abdomon.func_78793_a(-2.0F, 9.0F, 12.0F);
			setRotationAngle(abdomon, 1.5708F, 0.0F, 0.0F);
			abdomon.func_78784_a(0, 0).func_228303_a_(-4.0F, -25.0F, -12.0F, 12.0F, 21.0F, 5.0F, 0.0F, false);

			// leftlegback, rightlegback, rightlegfront, nose, rightear and leftear receive only a
			// pivot and no boxes in this constructor.
			leftlegback = new ModelRenderer(this);
			leftlegback.func_78793_a(-0.5F, 14.0F, 6.0F);

			leftlegfront1 = new ModelRenderer(this);
			leftlegfront1.func_78793_a(6.5F, 17.0F, -7.0F);
			// All four left legs share the angle -1.1345, and all four right legs share 1.2217
			// further down. Only the first angle field is overwritten per frame, so these tilts
			// persist during animation.
			setRotationAngle(leftlegfront1, 0.0F, 0.0F, -1.1345F);
			leftlegfront1.func_78784_a(51, 51).func_228303_a_(-1.4052F, -0.8064F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

			leftlegfront4 = new ModelRenderer(this);
			leftlegfront4.func_78793_a(6.5F, 17.0F, 5.0F);
			setRotationAngle(leftlegfront4, 0.0F, 0.0F, -1.1345F);
			leftlegfront4.func_78784_a(0, 44).func_228303_a_(-1.34F, -0.4907F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

			leftlegfront3 = new ModelRenderer(this);
			leftlegfront3.func_78793_a(6.5F, 17.0F, 1.0F);
			setRotationAngle(leftlegfront3, 0.0F, 0.0F, -1.1345F);
			leftlegfront3.func_78784_a(8, 44).func_228303_a_(-1.4052F, -0.8064F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

			leftlegfront2 = new ModelRenderer(this);
			leftlegfront2.func_78793_a(6.5F, 17.0F, -3.0F);
			setRotationAngle(leftlegfront2, 0.0F, 0.0F, -1.1345F);
			leftlegfront2.func_78784_a(46, 18).func_228303_a_(-1.4052F, -0.8064F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

			rightlegfront1 = new ModelRenderer(this);
			rightlegfront1.func_78793_a(-6.2F, 17.0F, -7.0F);
			setRotationAngle(rightlegfront1, 0.0F, 0.0F, 1.2217F);
			rightlegfront1.func_78784_a(24, 42).func_228303_a_(-0.5752F, -0.486F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

			rightlegfront2 = new ModelRenderer(this);
			rightlegfront2.func_78793_a(-6.2F, 17.0F, -3.0F);
			setRotationAngle(rightlegfront2, 0.0F, 0.0F, 1.2217F);
			rightlegfront2.func_78784_a(43, 43).func_228303_a_(-0.5752F, -0.486F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

			rightlegfront4 = new ModelRenderer(this);
			rightlegfront4.func_78793_a(-6.2F, 17.0F, 5.0F);
			setRotationAngle(rightlegfront4, 0.0F, 0.0F, 1.2217F);
			rightlegfront4.func_78784_a(35, 39).func_228303_a_(-0.5752F, -0.486F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

			rightlegfront3 = new ModelRenderer(this);
			rightlegfront3.func_78793_a(-6.2F, 17.0F, 1.0F);
			setRotationAngle(rightlegfront3, 0.0F, 0.0F, 1.2217F);
			rightlegfront3.func_78784_a(16, 42).func_228303_a_(-0.5752F, -0.486F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

			rightlegback = new ModelRenderer(this);
			rightlegback.func_78793_a(-4.5F, 14.0F, 6.0F);

			rightlegfront = new ModelRenderer(this);
			rightlegfront.func_78793_a(-3.5F, 14.0F, -8.0F);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 10.0F, -16.0F);
			head.func_78784_a(0, 26).func_228303_a_(-3.5F, 6.0F, -2.0F, 7.0F, 4.0F, 5.0F, 0.0F, false);

			nose = new ModelRenderer(this);
			nose.func_78793_a(0.0F, 10.0F, -16.0F);

			rightear = new ModelRenderer(this);
			rightear.func_78793_a(0.0F, 10.0F, -16.0F);

			leftear = new ModelRenderer(this);
			leftear.func_78793_a(0.0F, 10.0F, -16.0F);

		}

		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Parts render in the order listed below; only the matrix stack, buffer, light and
			// overlay are forwarded, not the colour arguments.
			RightPincer.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftPincer.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			stingertop.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			stingerbottom.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			abdomon.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftlegback.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftlegfront1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftlegfront4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftlegfront3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftlegfront2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightlegfront1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightlegfront2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightlegfront4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightlegfront3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightlegback.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightlegfront.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			nose.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightear.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftear.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes x, y and z into the part's three rotation fields in that order; the constructor
		 * uses it only for the fixed pose.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Each leg's first rotation field is set to the same MathHelper function of limbSwing,
			// scaled by limbSwingAmount. Six right-side parts use +1 and five left-side parts use
			// -1, so opposite sides swing by equal and opposite amounts. For example, a function
			// value of 0.8 with limbSwingAmount 0.5 gives +0.4 on the right and -0.4 on the left.
			// When limbSwingAmount is 0, every leg's angle is 0, matching the constructor's pose.
			this.rightlegback.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.rightlegfront.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftlegfront1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.rightlegfront2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftlegfront4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.rightlegfront1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftlegfront3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leftlegfront2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.rightlegfront4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.rightlegfront3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftlegback.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

}
