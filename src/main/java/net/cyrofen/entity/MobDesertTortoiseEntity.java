/*
 * Registers a CREATURE-class mob built on CreatureEntity, with a spawn egg and a client renderer
 * that draws it using the four-part ModelEnderMite defined at the end. As in the creeper element,
 * the constructor subscribes to the mod event bus for registerModels. initElements must set the
 * static entity field before the packet constructor or the registered suppliers use it.
 * CustomEntity adds the same goal set as the creeper, generic hurt and death sounds, two refused
 * damage sources and lower attribute values; its drop override only delegates.
 */
package net.cyrofen.entity;

import net.cyrofen.DesertExpansionElements;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DesertExpansionElements.ModElement.Tag
public class MobDesertTortoiseEntity extends DesertExpansionElements.ModElement {
	/**
	 * Null until initElements runs. The packet constructor, the suppliers and the egg all read it.
	 */
	public static EntityType entity = null;
	public MobDesertTortoiseEntity(DesertExpansionElements instance) {
		super(instance, 7);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client factory maps to the packet constructor, which reads the static entity field,
		// so this assignment must happen before any client-side spawn.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				 .func_220321_a(0.6f, 1.8f).func_206830_a("mobdeserttortoise").setRegistryName("mobdeserttortoise"));
		elements.entities.add(() -> entity);
		// The egg item shares the entity's registry name; the two negative ints are its colors.
		elements.items.add(
				() -> new SpawnEggItem(entity, -13395712, -6711040, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("mobdeserttortoise"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Keyed by class here rather than by the EntityType instance used in the creeper element.
		// The renderer builds a fresh ModelEnderMite, uses a 0.5 shadow size, and returns one
		// fixed texture path for all instances.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new ModelEnderMite(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("cyrofen:textures/tortoise.png");
					}
				});
	}

	public static class CustomEntity extends CreatureEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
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
			// The same six registrations and numbers as the creeper's CustomEntity, added after
			// the parent's goals. HurtByTargetGoal is given an empty class array, so no extra
			// classes are passed to it.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0D));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.8f));
			this.field_70714_bg.func_75776_a(5, new PanicGoal(this, 1.2D));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this, new Class[0]));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only delegates, so the drops are exactly what the parent produces.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sound up by name on each call; the cast narrows the registry's return
			// value to SoundEvent.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Reference comparisons: these two DamageSource constants get false before the parent
			// sees them. field_76367_g is also refused by the creeper's CustomEntity.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// The parent registers attributes first. Each of the four is set only if its lookup is
			// non-null, to 0, 0.1, 6 and 2 in order, against the creeper's 0, 0.3, 25 and 10.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
		}
	}

	/**
	 * Four RendererModel parts, built once in the constructor and drawn together. The fields are
	 * public, so code outside the class can read or replace each part.
	 */
	public static class ModelEnderMite extends EntityModel<Entity> {
		public RendererModel tailPart;
		public RendererModel legPart;
		public RendererModel headPart;
		public RendererModel bodyPart;

		public ModelEnderMite() {
			this.field_78090_t = 64;
			this.field_78089_u = 32;
			// Each part takes its texture offsets from the constructor (0,14, 0,5, 0,0 and 0,18).
			// Then come two calls with the literal coordinates shown, then setRotateAngle with a
			// nonzero value only in its y argument.
			this.tailPart = new RendererModel(this, 0, 14);
			this.tailPart.func_78793_a(0.0F, 21.0F, 3.0F);
			this.tailPart.func_78790_a(-1.5F, 0.0F, -0.5F, 3, 3, 1, 0.0F);
			setRotateAngle(this.tailPart, 0.0F, 0.018466795F, 0.0F);
			this.bodyPart = new RendererModel(this, 0, 5);
			this.bodyPart.func_78793_a(0.14261995F, 20.0F, 0.0F);
			this.bodyPart.func_78790_a(-3.0F, 0.0F, -2.5F, 6, 4, 5, 0.0F);
			setRotateAngle(this.bodyPart, 0.0F, 0.05598414F, 0.0F);
			this.headPart = new RendererModel(this, 0, 0);
			this.headPart.func_78793_a(0.0F, 21.0F, -3.5F);
			this.headPart.func_78790_a(-2.0F, 0.0F, -1.0F, 4, 3, 2, 0.0F);
			setRotateAngle(this.headPart, 0.0F, 0.09424779F, 0.0F);
			this.legPart = new RendererModel(this, 0, 18);
			this.legPart.func_78793_a(0.31028864F, 22.0F, 4.0F);
			this.legPart.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
			setRotateAngle(this.legPart, 0.0F, 0.009832637F, 0.0F);
		}

		/**
		 * Draws the parts in the order tail, body, head, leg, passing each only the last float
		 * argument. The entity and the other five floats are unused.
		 */
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			this.tailPart.func_78785_a(f5);
			this.bodyPart.func_78785_a(f5);
			this.headPart.func_78785_a(f5);
			this.legPart.func_78785_a(f5);
		}

		/**
		 * Writes x, y and z straight into three fields of the given part, overwriting whatever
		 * values were there before.
		 */
		public void setRotateAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
