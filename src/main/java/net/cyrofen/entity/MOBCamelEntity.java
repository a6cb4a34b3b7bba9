/*
 * Registers a camel-like creature with the mod's element system. It builds the EntityType and a
 * spawn egg, adds spawn entries to two desert biomes with a ground placement check, and on the
 * client binds a renderer that draws the box model defined below. The static entity field is the
 * shared state: initElements fills it, and the spawn egg supplier, init, the packet constructor of
 * CustomEntity and the renderer registration all read it, so initElements must run first.
 * CustomEntity supplies goals, sounds, drops, damage handling and attributes, and ModelCamel
 * builds twelve parts and animates only the four legs.
 */
package net.cyrofen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.cyrofen.DesertExpansionModElements;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
public class MOBCamelEntity extends DesertExpansionModElements.ModElement {
	/**
	 * Stays null until initElements runs; anything that reads it earlier gets null instead of the
	 * built type.
	 */
	public static EntityType entity = null;

	public MOBCamelEntity(DesertExpansionModElements instance) {
		super(instance, 1);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive its event; without it no renderer is bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both factories build a CustomEntity: the plain constructor on the logical side that
		// creates the entity, and the packet constructor on clients that receive the spawn packet.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("mob_camel").setRegistryName("mob_camel");
		// The suppliers read the static field when they are called, not when they are added, so
		// they see the value assigned just above.
		elements.entities.add(() -> entity);
		// The spawn egg also takes entity at supplier call time, so it must not be invoked before
		// the assignment on the line above.
		elements.items.add(() -> new SpawnEggItem(entity, -660612, -16777216, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("mob_camel"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is visited, and only those whose key equals one of the two
		// ResourceLocations get an entry. Nothing checks for an existing entry, so each run of
		// init adds one more per matching biome.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// A ResourceLocation built without a namespace uses the "minecraft" namespace, so only
			// the vanilla keys match here.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 12, 4, 4));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					// block below the spawn position must be sand and the light level above 8
					BlockPos downPos = pos.func_177977_b();
					// The && stops at the first false test, so the light query runs only when the
					// material test passes. Light 8 fails and 9 passes, because the comparison is
					// strict.
					return (world.func_180495_p(downPos).func_185904_a() == Material.field_151595_p
							&& world.func_226659_b_(pos, 0) > 8);
				});
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory runs once per render manager and gives each renderer its own ModelCamel
		// instance.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelCamel(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("cyrofen:textures/texture_camelfinal.png");
				}
			};
		});
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet's contents are not read; the type comes from the static field, so this needs
		 * initElements to have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Both assignments run for every instance, on client and server alike, before any goal
			// or attribute setup.
			field_70728_aV = 0;
			func_94061_f(false);

		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet lets clients construct the entity with the custom client
			// factory, which is the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals with lower numbers take precedence in a goal selector, so melee at 1 outranks
			// wandering at 2 and swimming at 5.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// This goal goes into field_70715_bh, not field_70714_bg, so its priority 3 is ranked
			// only against goals in that selector.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource damagesource, int looting, boolean hitByPlayer) {
			super.func_213333_a(damagesource, looting, hitByPlayer);
			// super runs first, then exactly one extra stack of count 1 is dropped on every death,
			// whatever the looting level or hitByPlayer.
			this.func_199701_a_(new ItemStack(Items.field_222079_lj, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in the registry by name on every call, not cached; the
			// ambient, hurt and death sounds below follow the same pattern.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cyrofen:entity.camel.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cyrofen:entity.camel.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cyrofen:entity.camel.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The comparison is by identity, so only that exact constant is refused; damage of any
			// other source goes on to super.
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of the first three attributes gets its base value only if it already exists, so
			// a missing one is skipped silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
		}
	}

	/**
	 * Twelve ModelRenderer parts, none added as a child of another, so each one turns only about
	 * its own pivot.
	 */
	public static class ModelCamel extends EntityModel<Entity> {
		private final ModelRenderer leftear;
		private final ModelRenderer rightear;
		private final ModelRenderer hump2back;
		private final ModelRenderer leftleg_front;
		private final ModelRenderer rightleg_front;
		private final ModelRenderer head;
		private final ModelRenderer torso;
		private final ModelRenderer leftleg_back;
		private final ModelRenderer neck;
		private final ModelRenderer tail;
		private final ModelRenderer rightleg_back;
		private final ModelRenderer hump1front;

		public ModelCamel() {
			// Both texture dimensions are set before any part is built from this model, so all
			// parts map their UVs onto a 128 by 128 texture.
			field_78090_t = 128;
			field_78089_u = 128;

			leftear = new ModelRenderer(this);
			leftear.func_78793_a(0.0F, 2.2F, -14.0F);
			setRotationAngle(leftear, 0.1215F, 0.0F, 0.0F);
			// Each part is positioned first, then optionally rotated, then given boxes. Every box
			// here passes mirror = false explicitly.
			addBoxHelper(leftear, 0, 0, 0.45F, -11.6365F, 6.9779F, 2, 3, 1, 0.0F, false);

			rightear = new ModelRenderer(this);
			rightear.func_78793_a(0.0F, 2.2F, -14.0F);
			setRotationAngle(rightear, 0.1215F, 0.0F, 0.0F);
			addBoxHelper(rightear, 0, 4, -2.45F, -11.6365F, 6.9779F, 2, 3, 1, 0.0F, false);

			hump2back = new ModelRenderer(this);
			hump2back.func_78793_a(0.9F, -0.7F, 8.3F);
			addBoxHelper(hump2back, 44, 0, -5.0F, 0.0F, -3.0F, 8, 4, 7, 0.0F, false);

			leftleg_front = new ModelRenderer(this);
			leftleg_front.func_78793_a(4.0F, 9.0F, -7.0F);
			addBoxHelper(leftleg_front, 44, 11, -1.9F, -1.0F, -2.1F, 3, 8, 4, 0.0F, false);
			addBoxHelper(leftleg_front, 52, 55, -2.4F, 12.1F, -2.1F, 4, 3, 4, 0.0F, false);
			addBoxHelper(leftleg_front, 31, 59, -1.9F, 7.0F, -1.6F, 3, 5, 3, 0.0F, false);

			rightleg_front = new ModelRenderer(this);
			rightleg_front.func_78793_a(-4.0F, 9.0F, -7.0F);
			addBoxHelper(rightleg_front, 0, 34, -1.1F, -1.0F, -2.1F, 3, 8, 4, 0.0F, false);
			addBoxHelper(rightleg_front, 18, 53, -1.6F, 12.1F, -2.1F, 4, 3, 4, 0.0F, false);
			addBoxHelper(rightleg_front, 43, 59, -1.1F, 7.0F, -1.6F, 3, 5, 3, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -1.6F, -6.0F);
			setRotationAngle(head, -0.0072F, 0.0F, 0.0F);
			// The head is the only box with a nonzero delta (0.2), which grows it on all sides by
			// that amount without changing its texture area.
			addBoxHelper(head, 0, 34, -2.5F, -6.1215F, -12.0001F, 5, 5, 14, 0.2F, false);

			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 11.0F, 9.0F);
			addBoxHelper(torso, 0, 0, -5.0F, -8.0F, -19.0F, 10, 10, 24, 0.0F, false);

			leftleg_back = new ModelRenderer(this);
			leftleg_back.func_78793_a(4.0F, 9.0F, 11.0F);
			addBoxHelper(leftleg_back, 0, 53, -2.5F, -2.0F, -2.5F, 4, 9, 5, 0.0F, false);
			addBoxHelper(leftleg_back, 18, 60, -2.0F, 7.0F, -1.5F, 3, 5, 3, 0.0F, false);
			addBoxHelper(leftleg_back, 51, 41, -2.5F, 12.1F, -2.0F, 4, 3, 4, 0.0F, false);

			neck = new ModelRenderer(this);
			neck.func_78793_a(0.0F, 4.0F, -10.0F);
			addBoxHelper(neck, 0, 0, -2.05F, -9.8F, 0.0F, 4, 14, 6, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 3.0F, 14.0F);
			setRotationAngle(tail, -1.309F, 0.0F, 0.0F);
			addBoxHelper(tail, 58, 19, -1.0F, -1.0F, 0.0F, 2, 2, 3, 0.0F, false);
			addBoxHelper(tail, 56, 48, -1.5F, -2.0F, 3.0F, 3, 3, 4, 0.0F, false);

			rightleg_back = new ModelRenderer(this);
			rightleg_back.func_78793_a(-4.0F, 9.0F, 11.0F);
			addBoxHelper(rightleg_back, 38, 45, -1.5F, -2.0F, -2.5F, 4, 9, 5, 0.0F, false);
			addBoxHelper(rightleg_back, 58, 11, -1.0F, 7.0F, -1.5F, 3, 5, 3, 0.0F, false);
			addBoxHelper(rightleg_back, 47, 34, -1.5F, 12.1F, -2.0F, 4, 3, 4, 0.0F, false);

			hump1front = new ModelRenderer(this);
			hump1front.func_78793_a(0.9F, -0.7F, 0.1F);
			addBoxHelper(hump1front, 24, 34, -5.0F, 0.0F, -3.0F, 8, 4, 7, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Every part is drawn with identical arguments. A new part needs both a field and a
			// line here, or it is never drawn.
			leftear.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightear.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			hump2back.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg_front.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg_front.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg_back.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			neck.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg_back.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			hump1front.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Overwrites all three angles outright; for the legs, the first one is replaced again
			// on every call to func_225597_a_.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Front legs swing at frequency 0.6662 with the right one's argument shifted by π; back
		 * legs use frequency 1.0 with opposite signs. At limbSwing = 0 this gives leftleg_front =
		 * limbSwingAmount, rightleg_front and leftleg_back = -limbSwingAmount and rightleg_back =
		 * limbSwingAmount. With limbSwingAmount = 0 every leg angle is 0. Head, ears, neck, humps and tail are not animated, so the angles set in the
		 * constructor stay fixed.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Worked example with limbSwing = π and limbSwingAmount = 0.5: the back legs get -0.5
			// for the right and +0.5 for the left. 0.6662 × π is about 2.093, so leftleg_front is
			// about -0.25 and rightleg_front about +0.25.
			this.rightleg_back.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftleg_front.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.rightleg_front.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.leftleg_back.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag back into it, so this overload adds a box
		// without changing the flag.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written before the box is added and stays on the renderer, so it also
		// applies to any later boxes added through the other overload.
		renderer.field_78809_i = mirror;
		// The parameter order differs here: the helper takes texU and texV first, while this call
		// passes them last, after the size and delta.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
