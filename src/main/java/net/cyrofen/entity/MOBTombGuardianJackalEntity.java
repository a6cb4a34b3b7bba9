/*
 * Defines a hostile jackal mob that the mod registers, spawns, sounds, renders and animates.
 * initElements fills the static entity field and queues suppliers for the entity type and its
 * spawn egg. The client renderer, the spawn-packet constructor and the egg all read that same
 * field, so initElements must run before any of them. CustomEntity holds the server-side
 * behaviour: its goals, attributes, sounds, the three damage sources it rejects, and a particle
 * spray on every call to func_70636_d. ModelJackal builds eight cuboid parts once and swings only
 * the four limbs.
 */
package net.cyrofen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;
import java.util.function.Supplier;

import net.cyrofen.DesertExpansionModElements;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@DesertExpansionModElements.ModElement.Tag
public class MOBTombGuardianJackalEntity extends DesertExpansionModElements.ModElement {
	/**
	 * Shared by every user in this file. It stays null until initElements runs, and the suppliers
	 * below read it only when they are called.
	 */
	public static EntityType entity = null;
	public MOBTombGuardianJackalEntity(DesertExpansionModElements instance) {
		super(instance, 4);
		// Putting this instance on the mod event bus is what lets registerModels receive the
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same CustomEntity::new reference serves as the server factory and as the client
		// factory. On the client it resolves to the packet constructor. The registry name is set
		// on the finished type.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("mob_tomb_guardian_jackal").setRegistryName("mob_tomb_guardian_jackal");
		// The supplier returns the field at call time, so it sees the value that was just
		// assigned.
		elements.entities.add(() -> entity);
		// The egg is only built when the supplier runs, and by then entity is already set. It uses
		// the same registry name as the entity, but in the item registry.
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -4283648, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("mob_tomb_guardian_jackal"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// This runs only on the client. It needs entity to be non-null at model-registration time,
		// which holds once initElements has run.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelJackal(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// Every jackal gets this one texture, whatever entity is passed in.
					return new ResourceLocation("cyrofen:textures/modeljackal.png");
				}
			};
		});
	}
	/**
	 * Goals, attributes, sounds, damage filtering and particles are all set up through overrides
	 * of MonsterEntity.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Clients reach this through the custom client factory. It ignores the packet contents
			// and builds from the static entity type, so that field must already be set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The spawn packet comes from Forge's NetworkHooks. That is what routes client
			// creation through the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals are added first. The five below come after them at priorities 1
			// to 5.
			super.func_184651_r();
			// Priorities 1, 3 and 4 go to field_70714_bg; 2 and 5 go to field_70715_bh. A lower
			// number is a higher priority in a goal selector.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Only players are picked as targets here. HurtByTargetGoal at priority 2 lets
			// whatever hurt the mob take precedence.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// The registry lookup runs on every call and is not cached. The hurt and death sounds
			// below follow the same pattern.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("cyrofen:entity.jackal.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The DamageSource argument is not used; every kind of hurt plays the same sound.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("cyrofen:entity.jackal.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("cyrofen:entity.jackal.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The checks compare against shared DamageSource constants by identity. Each of the
			// three matches returns false before the parent's logic runs. Every other source,
			// along with its amount, goes to the superclass unchanged.
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			if (source == DamageSource.field_76367_g) {
				return false;
			}
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}
		@Override
		protected void func_110147_ax() {
			// The parent registers its attributes first, so the null checks below see what already
			// exists. Base values set here: 0.1, 20, 0 and 5, in that order.
			super.func_110147_ax();
			// If an attribute is missing, its guarded set is simply skipped.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);

			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute is registered when it is missing, so the unguarded call below never
			// goes through null. The three attributes above are set only if they already exist.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}

		@Override
		public void func_70636_d() {
			// The parent's per-tick work finishes before the particles are added.
			super.func_70636_d();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// The entity's own Random is used, so there is no extra allocation per call.
			Random random = this.field_70146_Z;
			// Four particles are added on every call, on the server and on the client alike.
			for (int l = 0; l < 4; ++l) {
				// Each particle starts within the 1x1x1 cube whose lowest corner is the entity's
				// position, because nextFloat is in [0, 1).
				double particleX = x + random.nextFloat();
				double particleY = y + random.nextFloat();
				double particleZ = z + random.nextFloat();
				// i1 is computed as -1 or +1 but is not read afterwards.
				int i1 = random.nextInt(2) * 2 - 1;
				// Each velocity component is in [-0.25, 0.25). For example, nextFloat 0.9 gives
				// (0.9 - 0.5) * 0.5 = 0.2.
				double speedX = (random.nextFloat() - 0.5D) * 0.5D;
				double speedY = (random.nextFloat() - 0.5D) * 0.5D;
				double speedZ = (random.nextFloat() - 0.5D) * 0.5D;
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, particleX, particleY, particleZ, speedX, speedY, speedZ);
			}

		}
	}

	/**
	 * Every part is built once in the constructor and drawn in the render method.
	 */
	public static class ModelJackal extends EntityModel<Entity> {
		private final ModelRenderer torso;
		private final ModelRenderer lowerBody;
		private final ModelRenderer leftarm;
		private final ModelRenderer rightarm;
		private final ModelRenderer rightleg;
		private final ModelRenderer head;
		private final ModelRenderer snout;
		private final ModelRenderer leftleg;

		public ModelJackal() {
			// Both values are set before the first ModelRenderer is created, because each part
			// copies them from the model when it is constructed.
			this.field_78090_t = 128;
			this.field_78089_u = 128;
			this.torso = new ModelRenderer(this);
			// torso, lowerBody, head and snout all pivot at y -7. The head and snout share the
			// pivot (0, -7, -2).
			this.torso.func_78793_a(0.0F, -7.0F, 0.0F);
			this.torso.func_78784_a(0, 0).func_228303_a_(-9.0F, -7.0F, -6.0F, 18.0F, 12.0F, 11.0F, 0.0F, false);

			this.lowerBody = new ModelRenderer(this);
			this.lowerBody.func_78793_a(0.0F, -7.0F, 0.0F);
			this.lowerBody.func_78784_a(40, 23).func_228303_a_(-5.5F, 5.0F, -3.0F, 11.0F, 8.0F, 6.0F, 0.5F, false);
			// The boxes whose third size is 0 are flat panels with no depth.
			this.lowerBody.func_78784_a(34, 23).func_228303_a_(-5.5F, 14.0F, -3.0F, 6.0F, 5.0F, 0.0F, 0.5F, false);
			this.lowerBody.func_78784_a(40, 40).func_228303_a_(1.5F, 14.0F, -3.0F, 4.0F, 7.0F, 0.0F, 0.5F, false);
			this.lowerBody.func_78784_a(14, 23).func_228303_a_(-5.5F, 14.0F, 3.0F, 6.0F, 5.0F, 0.0F, 0.5F, false);
			this.lowerBody.func_78784_a(0, 0).func_228303_a_(1.5F, 14.0F, 3.0F, 4.0F, 7.0F, 0.0F, 0.5F, false);

			this.leftarm = new ModelRenderer(this);
			// The arms pivot at x +11 and -11, both at y -10. That is the point the swing angles
			// rotate around.
			this.leftarm.func_78793_a(11.0F, -10.0F, 0.0F);
			this.leftarm.func_78784_a(0, 23).func_228303_a_(-2.0F, -2.5F, -3.0F, 4.0F, 33.0F, 6.0F, 0.0F, false);

			this.rightarm = new ModelRenderer(this);
			this.rightarm.func_78793_a(-11.0F, -10.0F, 0.0F);
			this.rightarm.func_78784_a(20, 23).func_228303_a_(-2.0F, -2.5F, -3.0F, 4.0F, 33.0F, 6.0F, 0.0F, false);

			this.rightleg = new ModelRenderer(this);
			// The legs pivot at x -4 and +5, both at y 7.
			this.rightleg.func_78793_a(-4.0F, 7.0F, 0.0F);
			this.rightleg.func_78784_a(58, 0).func_228303_a_(-3.5F, -1.0F, -3.0F, 6.0F, 16.0F, 5.0F, 0.0F, false);
			this.rightleg.func_78784_a(0, 62).func_228303_a_(-3.5F, 15.0F, -6.0F, 6.0F, 2.0F, 8.0F, 0.0F, false);

			this.head = new ModelRenderer(this);
			this.head.func_78793_a(0.0F, -7.0F, -2.0F);
			this.head.func_78784_a(40, 40).func_228303_a_(-4.0F, -17.0F, -6.5F, 8.0F, 10.0F, 8.0F, 0.0F, false);
			this.head.func_78784_a(78, 41).func_228303_a_(-4.0F, -17.0F, 1.5F, 8.0F, 10.0F, 1.0F, 0.0F, false);
			this.head.func_78784_a(52, 58).func_228303_a_(4.0F, -17.0F, -5.5F, 2.0F, 18.0F, 8.0F, 0.0F, false);
			this.head.func_78784_a(32, 58).func_228303_a_(-6.0F, -17.0F, -5.5F, 2.0F, 18.0F, 8.0F, 0.0F, false);
			this.head.func_78784_a(66, 29).func_228303_a_(3.0F, -21.0F, -5.5F, 3.0F, 4.0F, 8.0F, 0.0F, false);
			this.head.func_78784_a(72, 15).func_228303_a_(4.0F, -23.0F, -5.5F, 2.0F, 2.0F, 8.0F, 0.0F, false);
			this.head.func_78784_a(72, 72).func_228303_a_(-6.0F, -23.0F, -5.5F, 2.0F, 2.0F, 8.0F, 0.0F, false);
			this.head.func_78784_a(64, 50).func_228303_a_(-6.0F, -21.0F, -5.5F, 3.0F, 4.0F, 8.0F, 0.0F, false);

			this.snout = new ModelRenderer(this);
			this.snout.func_78793_a(0.0F, -7.0F, -2.0F);
			this.snout.func_78784_a(47, 0).func_228303_a_(-2.0F, -12.0F, -11.5F, 4.0F, 4.0F, 5.0F, 0.0F, false);

			this.leftleg = new ModelRenderer(this);
			this.leftleg.func_78793_a(5.0F, 7.0F, 0.0F);
			this.leftleg.func_78784_a(0, 62).func_228303_a_(-3.5F, -1.0F, -3.0F, 6.0F, 16.0F, 5.0F, 0.0F, false);
			this.leftleg.func_78784_a(0, 62).func_228303_a_(-3.5F, 15.0F, -6.0F, 6.0F, 2.0F, 8.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Parts are drawn in declaration order. Each one gets only the matrix, buffer, light
			// and overlay; the colour arguments are not passed on.
			torso.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			lowerBody.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			snout.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites all three angles of the given part at once.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Legs swing at frequency 1 and arms at 0.6662, so the two pairs drift out of step. The
		 * minus sign and the added PI put each pair in opposite phase. Example with limbSwing = PI
		 * and limbSwingAmount = 1: rightleg is cos(PI) = -1 and leftleg is +1. When
		 * limbSwingAmount is 0, all four angles are 0.
		 * Head and snout are never rotated.
		 */
		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			// Example with limbSwing = 0 and limbSwingAmount = 1: rightarm is cos(PI) = -1 and
			// leftarm is cos(0) = +1. The two arms are always opposite.
			this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

		}
	}
}
