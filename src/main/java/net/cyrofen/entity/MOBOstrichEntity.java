/*
 * Registers a desert creature mob with its spawn egg, biome spawn rule, AI, attributes and sounds,
 * plus a client-side block model and renderer. The constructor hooks the instance onto the mod
 * event bus. initElements builds the static entity type and queues it and the egg as suppliers,
 * init adds the spawn entry and placement rule, and registerModels binds the renderer. The static
 * entity field is shared state read by the suppliers, the spawn code, the renderer and the client
 * spawn constructor, so initElements must run before any of them.
 */
package net.cyrofen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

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
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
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
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@DesertExpansionModElements.ModElement.Tag
public class MOBOstrichEntity extends DesertExpansionModElements.ModElement {
	/**
	 * Stays null until initElements runs. The lambdas below capture the field rather than its
	 * value, so they see the built type once it is assigned.
	 */
	public static EntityType entity = null;

	public MOBOstrichEntity(DesertExpansionModElements instance) {
		super(instance, 2);
		// Registering the instance is what lets the @SubscribeEvent method registerModels receive
		// ModelRegistryEvent; without it the renderer would never be bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory pairs with the spawn packet returned by CustomEntity, so the
		// client builds its copy through the packet constructor. Tracking range 64 and update
		// interval 3 govern how the entity is synced.
		entity = EntityType.Builder.<MOBOstrichEntity.CustomEntity>func_220322_a(MOBOstrichEntity.CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(MOBOstrichEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("mob_ostrich")
				.setRegistryName("mob_ostrich");
		// The supplier defers reading entity until the registry collects it, by which point the
		// assignment above has happened.
		elements.entities.add(() -> entity);
		// The two int arguments are the egg colours, passed through unchanged. A new SpawnEggItem
		// is built on each supplier call.
		elements.items.add(() -> new SpawnEggItem(entity, -10465501, -16777216, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("mob_ostrich"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is scanned, but only the one whose key equals desert in the
		// default namespace passes, so a biome with any other namespace or name never gets the
		// entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds to the creature spawn list with weight 8 and a group size of exactly 4, since
			// min and max are both 4.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 8, 4, 4));
		}
		// The placement rule runs per candidate position and both conditions must hold. A spot
		// where the material test passes but the value read at pos with argument 0 is 8 or less is
		// rejected.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					return world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151595_p
							&& world.func_226659_b_(pos, 0) > 8;
				});
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Wraps a fresh model in a MobRenderer with a 0.5 shadow size.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new MOBOstrichEntity.ModelOstrich(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("cyrofen:textures/modelostrich.png");
				}
			};
		});
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * Client-side constructor used by the custom client factory. It ignores the packet
		 * contents and depends on entity already being assigned.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(MOBOstrichEntity.entity, world);
		}

		public CustomEntity(EntityType<MOBOstrichEntity.CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's spawning packet, which the client turns back into an entity through
			// the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement goals share one selector and target goals another, and within a selector
			// lower numbers take precedence, so melee at 1 preempts wandering at 2.
			// HurtByTargetGoal is what supplies a target for the melee goal.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in the registry by name on every call rather than cached; the
			// hurt and death lookups below work the same way.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cyrofen:entity.ostrich.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cyrofen:entity.ostrich.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cyrofen:entity.ostrich.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// One damage source is compared by identity and refused outright by returning false,
			// so it applies no damage; every other source takes the normal path.
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// The parent registers the base attributes first. The first three values are set only
			// when the attribute exists, so a missing one is silently skipped.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The last attribute is registered when absent, which guarantees the unconditional set
			// to 3 below never dereferences null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	/**
	 * Block geometry with twelve parts built once in the constructor, drawn by func_225598_a_ and
	 * posed by func_225597_a_. Each part is attached directly to the model with no parent-child
	 * links, so each one is positioned and rotated on its own.
	 */
	public static class ModelOstrich extends EntityModel<Entity> {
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

		public ModelOstrich() {
			field_78090_t = 128;
			field_78089_u = 128;
			// Each part follows the same steps: create it, set its pivot, optionally set a
			// rotation, then add boxes. Box corners are offsets from that pivot, with sizes dx, dy
			// and dz and texture origin texU, texV.
			leftleg = new ModelRenderer(this);
			leftleg.func_78793_a(4.0F, 9.0F, 2.0F);
			addBoxHelper(leftleg, 32, 51, -1.9F, 1.0F, -2.1F, 3, 8, 4, 0.0F, false);
			addBoxHelper(leftleg, 32, 0, -2.4F, 14.1F, -6.1F, 4, 1, 8, 0.0F, false);
			addBoxHelper(leftleg, 30, 32, -1.9F, 9.0F, -1.6F, 3, 5, 3, 0.0F, false);
			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-5.0F, 9.0F, 2.0F);
			addBoxHelper(rightleg, 0, 0, -1.1F, 1.0F, -2.1F, 3, 8, 4, 0.0F, false);
			addBoxHelper(rightleg, 17, 23, -1.6F, 14.1F, -6.1F, 4, 1, 8, 0.0F, false);
			addBoxHelper(rightleg, 0, 23, -1.1F, 9.0F, -1.6F, 3, 5, 3, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -7.6F, -4.0F);
			setRotationAngle(head, -0.0072F, 0.0F, 0.0F);
			// The head boxes use a delta of 0.2 where every other box uses 0.
			addBoxHelper(head, 47, 27, -3.5F, -5.1862F, -2.0363F, 6, 5, 5, 0.2F, false);
			addBoxHelper(head, 47, 37, -2.5F, -3.1862F, -6.0363F, 4, 2, 4, 0.2F, false);
			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, 11.0F, 4.0F);
			addBoxHelper(torso, 0, 0, -5.0F, -6.0F, -10.0F, 9, 9, 14, 0.0F, false);
			neckbottom = new ModelRenderer(this);
			neckbottom.func_78793_a(1.0F, 1.0F, -13.0F);
			// Rotations are in radians, as the degree conversion in func_225597_a_ shows. 0.2618
			// is about 15 degrees, the wings' 0.1745 about 10, the back feathers' 0.4363 about 25
			// and the tail's -1.309 about -75.
			setRotationAngle(neckbottom, 0.2618F, 0.0F, 0.0F);
			addBoxHelper(neckbottom, 50, 9, -4.05F, 3.4612F, 6.1757F, 5, 5, 5, 0.0F, false);
			neck = new ModelRenderer(this);
			neck.func_78793_a(0.0F, 4.0F, -3.0F);
			addBoxHelper(neck, 0, 44, -2.05F, -12.8F, -2.0F, 3, 19, 3, 0.0F, false);
			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 3.0F, 14.0F);
			setRotationAngle(tail, -1.309F, 0.0F, 0.0F);
			hump1front = new ModelRenderer(this);
			hump1front.func_78793_a(0.9F, -0.7F, 0.1F);
			wingl = new ModelRenderer(this);
			wingl.func_78793_a(5.0F, 9.0F, 0.0F);
			setRotationAngle(wingl, 0.1745F, 0.0F, 0.0F);
			addBoxHelper(wingl, 30, 30, -1.0F, -3.4524F, -1.3104F, 2, 8, 13, 0.0F, false);
			wingr = new ModelRenderer(this);
			wingr.func_78793_a(-6.0F, 9.0F, 0.0F);
			setRotationAngle(wingr, 0.1745F, 0.0F, 0.0F);
			addBoxHelper(wingr, 0, 23, -1.0F, -3.4524F, -1.3104F, 2, 8, 13, 0.0F, false);
			backfeather1 = new ModelRenderer(this);
			backfeather1.func_78793_a(-2.0F, 7.0F, 7.0F);
			setRotationAngle(backfeather1, 0.4363F, 0.0F, 0.0F);
			addBoxHelper(backfeather1, 12, 44, -1.0F, 0.4746F, -1.3269F, 2, 4, 8, 0.0F, false);
			backfeather2 = new ModelRenderer(this);
			backfeather2.func_78793_a(1.0F, 7.0F, 7.0F);
			setRotationAngle(backfeather2, 0.4363F, 0.0F, 0.0F);
			addBoxHelper(backfeather2, 38, 15, -1.0F, 0.4746F, -1.3269F, 2, 4, 8, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Draws each part in turn with the same matrix stack, buffer, light, overlay and
			// colour. A part kept in a field but left out of this list would never be drawn.
			leftleg.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			torso.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			neckbottom.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			neck.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			tail.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			hump1front.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			wingl.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			wingr.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			backfeather1.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			backfeather2.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the same three rotation fields that func_225597_a_ drives, so the head's -0.0072
		 * pitch set in the constructor is replaced on each animation pass.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/pi converts degrees to radians; for example, a netHeadYaw of 90
			// becomes about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both legs take the same helper value of limbSwing scaled by limbSwingAmount, but
			// with opposite signs. If the helper yields c, the right leg gets c times the amount
			// and the left leg minus that. At a limbSwingAmount of 0 both rotations are 0.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current flag back in, so the mirror state is left as it was.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is written onto the renderer and persists, so it also applies to any later box
		// added to the same part. Every call in this model passes false.
		renderer.field_78809_i = mirror;
		// The box name is empty, and texU and texV are passed last.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
