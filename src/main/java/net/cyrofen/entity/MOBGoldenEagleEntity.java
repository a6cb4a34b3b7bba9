/*
 * Registers a golden eagle creature for the mod, along with its spawn egg, its desert spawning and
 * its client-side renderer. initElements must run before the other members, because it fills the
 * static entity type that they all read: the registry suppliers, the biome spawn entries, the
 * renderer and the client spawn constructor. CustomEntity builds on the bat but swaps in flying
 * movement and pathing, a custom drop, its own sounds and attributes, and gravity kept off.
 * ModelGoldeneagle draws the body from twelve parts, of which only the two wings move, driven by
 * the tick counter.
 */
package net.cyrofen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.cyrofen.DesertExpansionModElements;
import net.cyrofen.item.ItemGoldenKeyItem;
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
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.passive.BatEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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
public class MOBGoldenEagleEntity extends DesertExpansionModElements.ModElement {
	/**
	 * Stays null until initElements runs, so anything that reads it earlier gets null.
	 */
	public static EntityType entity = null;
	public MOBGoldenEagleEntity(DesertExpansionModElements instance) {
		super(instance,3);
		// Registering on the mod event bus is what lets registerModels below receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The type tracks entities within 64 blocks and sends updates every 3 ticks. The custom
		// client factory is needed because getSpawnPacket sends a Forge spawning packet, which the
		// client turns into an entity through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("mob_golden_eagle").setRegistryName("mob_golden_eagle");
		// The supplier reads the static only when the registry calls it, so by then it holds the
		// built type rather than null.
		elements.entities.add(() -> entity);
		// The spawn egg is built lazily inside the supplier and shares the entity's registry name.
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("mob_golden_eagle"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The two ResourceLocations have no namespace, so only the vanilla desert and desert_hills
		// biomes match; every other biome is skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// With weight 20 and a group size of 4 to 4, each spawn attempt that picks this entry
			// places exactly four eagles.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 4, 4));
		}
			// Runs once, after the loop. The predicate allows a spawn only when the material of
			// the block below pos equals the given constant and the level that func_226659_b_
			// reads at pos is above 8; for example, a reading of exactly 8 rejects the spawn.
			EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
					Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151595_p && world.func_226659_b_(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only. Every eagle shares one texture path, whatever the entity instance, with a
		// shadow of radius 0.5.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelGoldeneagle(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("cyrofen:textures/modelgoldeneagle.png");
				}
			};
		});
	}

	/**
	 * The geometry is fixed once in the constructor. Per frame, only the wing rotation is changed
	 * before every part is drawn.
	 */
	public static class ModelGoldeneagle extends EntityModel<Entity>{
		private final ModelRenderer leftleg;
		private final ModelRenderer rightleg;
		private final ModelRenderer head;
		private final ModelRenderer torso;
		private final ModelRenderer neckbottom;
		private final ModelRenderer neck;
		private final ModelRenderer tail;
		private final ModelRenderer hump1front;
		private final ModelRenderer wingl;
		private final ModelRenderer wingr;
		private final ModelRenderer backfeather1;
		private final ModelRenderer backfeather2;
		public ModelGoldeneagle() {
			// A 64 by 64 texture sheet, which all of the texU and texV offsets below index into.
			field_78090_t = 64;
			field_78089_u = 64;
			leftleg = new ModelRenderer(this);
			leftleg.func_78793_a(2.0F, 17.0F, 3.0F);
			// About 50 degrees of pitch, and the right leg uses the same angle so the legs stay
			// parallel.
			setRotationAngle(leftleg, 0.8727F, 0.0F, 0.0F);
			addBoxHelper(leftleg, 0, 17, -0.9F, -0.3572F, -1.866F, 1, 6, 2, 0.0F, false);
			addBoxHelper(leftleg, 30, 27, -1.4F, 4.7428F, -4.866F, 2, 1, 5, 0.0F, false);
			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-1.0F, 17.0F, 3.0F);
			setRotationAngle(rightleg, 0.8727F, 0.0F, 0.0F);
			addBoxHelper(rightleg, 0, 0, -0.9F, -0.3572F, -1.866F, 1, 6, 2, 0.0F, false);
			addBoxHelper(rightleg, 30, 21, -1.4F, 4.7428F, -4.866F, 2, 1, 5, 0.0F, false);
			head = new ModelRenderer(this);
			// The pivot sits far to the side, and the box offsets cancel it: x = 15 + (-16.5) =
			// -1.5, and with a width of 3 the head spans -1.5 to 1.5, centred on the body.
			head.func_78793_a(15.0F, 10.4F, -9.0F);
			setRotationAngle(head, -0.0072F, 0.0F, 0.0F);
			// A delta of 0.2 inflates each head box slightly beyond its nominal size.
			addBoxHelper(head, 29, 12, -16.5F, 3.8064F, -0.9788F, 3, 4, 5, 0.2F, false);
			addBoxHelper(head, 3, 5, -15.5F, 5.8064F, -3.9716F, 1, 1, 3, 0.2F, false);
			addBoxHelper(head, 15, 17, -15.5F, 6.8064F, -2.9716F, 1, 1, 2, 0.2F, false);
			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 11.0F, 4.0F);
			addBoxHelper(torso, 0, 0, -3.0F, 2.0F, -9.0F, 6, 6, 11, 0.0F, false);
			// These parts get a pivot and, for some, a rotation, but no boxes. Rendering them
			// draws nothing, yet the code still calls them.
			neckbottom = new ModelRenderer(this);
			neckbottom.func_78793_a(1.0F, 1.0F, -13.0F);
			setRotationAngle(neckbottom, 0.2618F, 0.0F, 0.0F);
			neck = new ModelRenderer(this);
			neck.func_78793_a(0.0F, 4.0F, -3.0F);
			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 3.0F, 14.0F);
			setRotationAngle(tail, -1.309F, 0.0F, 0.0F);
			hump1front = new ModelRenderer(this);
			hump1front.func_78793_a(0.9F, -0.7F, 0.1F);
			wingl = new ModelRenderer(this);
			wingl.func_78793_a(3.0F, 14.0F, -1.0F);
			// A quarter turn (-1.5708 rad) lays each wing flat, and opposite roll angles of 0.4363
			// rad tilt the two wings outward symmetrically.
			setRotationAngle(wingl, -1.5708F, 0.0F, -0.4363F);
			addBoxHelper(wingl, 15, 22, -2.0276F, -1.9581F, -0.4132F, 2, 5, 11, 0.0F, false);
			wingr = new ModelRenderer(this);
			wingr.func_78793_a(-3.0F, 14.0F, -1.0F);
			setRotationAngle(wingr, -1.5708F, 0.0F, 0.4363F);
			addBoxHelper(wingr, 0, 17, 0.1375F, -1.9581F, -0.4132F, 2, 5, 11, 0.0F, false);
			backfeather1 = new ModelRenderer(this);
			backfeather1.func_78793_a(0.0F, 15.0F, 6.0F);
			setRotationAngle(backfeather1, -0.5236F, 0.0F, 0.0F);
			addBoxHelper(backfeather1, 23, 0, -2.0F, -0.0437F, -1.2987F, 4, 2, 8, 0.0F, false);
			backfeather2 = new ModelRenderer(this);
			backfeather2.func_78793_a(1.0F, 7.0F, 7.0F);
			setRotationAngle(backfeather2, 0.4363F, 0.0F, 0.0F);
		}
		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// ageInTicks keeps growing, so both wings take the same raw angle in radians each
			// frame and sweep around together.
			this.wingr.field_78795_f = ageInTicks;
			this.wingl.field_78795_f = ageInTicks;
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Every part renders with the same stack, light, overlay and colour. The order only
			// decides the draw sequence, because no part is parented to another.
			leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			neckbottom.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			neck.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			hump1front.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			wingl.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			wingr.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backfeather1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backfeather2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Movement, hurting and drops still come from the bat. The overrides below change only the
	 * listed behaviours.
	 */
	public static class CustomEntity extends BatEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet itself is ignored, and the static type is used instead, so initElements
			// must already have run on the client.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// No experience is awarded on death, and AI stays enabled.
			field_70728_aV = 0;
			func_94061_f(false);
			// Replacing the inherited movement controller and navigator with flying ones makes
			// paths use three-dimensional movement instead of walking.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the inherited drops, one golden key item is always added, whatever the source
			// or looting level.
			this.func_199701_a_(new ItemStack(ItemGoldenKeyItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// A lookup that is missing from the sound registry yields whatever Forge returns for
			// an unknown key, and that value is passed on unchanged.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cyrofen:entity.goldeneagle.ambient"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Each step plays the fly sound at volume 0.15 and pitch 1, whatever the block.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cyrofen:entity.goldeneagle.step.fly")), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.parrot.death"));
		}

		@Override
		public boolean func_225503_b_(float l, float d) {
			// The override ignores both float arguments and always reports false.
			return false;
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if the bat already registered them.
			// Otherwise they are silently skipped.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// These two may be absent on a bat, so they are registered first; the unconditional
			// set on the next line then never sees null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		// Gravity is always disabled, whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplied after the inherited tick, so any change to gravity during that tick is
			// undone before the next one.
			func_189654_d(true);
		}
	}

	/**
	 * Client only. The box reuses whatever mirror flag the renderer currently has.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// Mirror flag is set on the renderer before the box is added
		renderer.field_78809_i = mirror;
		// The mirror flag stays set on the renderer afterwards, so a later call to the short
		// overload inherits it. Every call from the model passes false.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
