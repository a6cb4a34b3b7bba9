/*
 * Registers a breedable desert animal, its natural spawns and a client renderer built on a custom
 * box model. initElements queues an entity entry keyed cyrofen:mobcoyote with id ENTITYID. init
 * adds spawn rules for the desert and desert_hills biomes. The client-only preInit binds
 * EntityCustom to a RenderLiving that uses ModelWolf and one fixed texture. EntityCustom supplies
 * AI tasks, sounds, attributes, a breeding item and offspring, while ModelWolf builds eleven parts
 * once and re-angles four of them in func_78087_a.
 */
package net.cyrofen.entity;

import net.cyrofen.ElementsDesertExpansion;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsDesertExpansion.ModElement.Tag
public class EntityMobCoyote extends ElementsDesertExpansion.ModElement {

	/**
	 * Id passed to the entity entry; the desert cow uses 25, which keeps the mod's ids distinct.
	 */
	public static final int ENTITYID = 1;

	public static final int ENTITYID_RANGED = 2;

	public EntityMobCoyote(ElementsDesertExpansion instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// The supplier is deferred until the registry runs it. tracker(64, 3, true) sets a
		// 64-block tracking range, updates every 3 ticks and sends velocity; the two egg ints are
		// passed as given.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("cyrofen", "mobcoyote"), ENTITYID).name("mobcoyote")
				.tracker(64, 3, true).egg(-13421773, -6711040).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Biomes are looked up by registry name, and only these two receive the spawn rule.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("desert_hills"))};

		// Weight 20, groups of 1 to 3, in the CREATURE category.
		EntityRegistry.addSpawn(EntityCustom.class, 20, 1, 3, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registers a factory rather than a renderer, so each render manager gets its own
		// RenderLiving and ModelWolf with shadow size 0.5. The texture override returns the same
		// path for every coyote.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelWolf(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("cyrofen:textures/coyote.png");
					}
				});
	}

	public static class EntityCustom extends EntityAnimal {

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
			// Replaces EntityAnimal's spawnableBlock, the block this animal must stand on to spawn
			// naturally.
			spawnableBlock = Blocks.field_150354_m;
		}

		@Override
		protected void func_184651_r() {
			// Superclass tasks are kept and these are added on top.
			super.func_184651_r();
			field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1D));
			field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 0.8));
			field_70714_bg.func_75776_a(5, new EntityAIPanic(this, (double) 1.2));
			// Retaliation goes into field_70715_bh, a list separate from the other tasks.
			// EntityAIHurtByTarget receives false for calling helpers and an empty list of
			// excluded types.
			field_70715_bh.func_75776_a(6, new EntityAIHurtByTarget(this, false, new Class[0]));
			// Shares priority 3 with EntityAISwimming.
			this.field_70714_bg.func_75776_a(3, new EntityAIMate(this, 1.0D));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			return (new ItemStack(Items.field_151103_aS, (int) (1))).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.wolf.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.wolf.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.wolf.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is written only when the attribute lookup returns non-null, so a
			// missing attribute is skipped rather than throwing. The values set are 0, 0.3, 8 and
			// 4.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
			}
		}

		/**
		 * Offspring is a fresh EntityCustom in the parent's field_70170_p world; nothing is copied
		 * from either parent.
		 */
		public EntityCustom createChild(EntityAgeable ageable) {
			EntityCustom entity = new EntityCustom(this.field_70170_p);
			return entity;
		}

		@Override
		public float func_70047_e() {
			return this.func_70631_g_() ? this.field_70131_O : 1.3F;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// A null stack gives false. Otherwise the result is true only when the stack's item is
			// the very same Item as that of Items.field_179558_bo, so stack size is not checked.
			if (stack == null) {
				return false;
			} else if ((new ItemStack(Items.field_179558_bo, (int) (1))).func_77973_b() == stack.func_77973_b()) {
				return true;
			}
			return false;
		}

		@Override
		public EntityAgeable func_90011_a(EntityAgeable ageable) {
			// Delegates to createChild, so both paths produce the same offspring.
			return this.createChild(ageable);
		}

	}

	/**
	 * Eleven-part box model built entirely in the constructor. Each part reads its texture region
	 * from the two offsets passed to ModelRenderer.
	 */
	public static class ModelWolf extends net.minecraft.client.model.ModelBase {

		public ModelRenderer field_78179_f;

		public ModelRenderer field_78186_h;

		public ModelRenderer field_78183_b;

		public ModelRenderer field_78181_d;

		public ModelRenderer field_78184_c;

		public ModelRenderer field_78182_e;

		public ModelRenderer field_78180_g;

		public ModelRenderer head;

		public ModelRenderer earLeft;

		public ModelRenderer earRight;

		public ModelRenderer snout;

		public ModelWolf() {
			field_78090_t = 64;
			field_78089_u = 32;
			// earLeft, earRight, snout and head all receive the same func_78793_a arguments (-1.0,
			// 13.5, -7.0). The two ears share texture offset 16,14 and differ only in the box's x
			// (-2 versus 2).
			earLeft = new ModelRenderer(this, 16, 14);
			earLeft.func_78793_a(-1.0F, 13.5F, -7.0F);
			earLeft.func_78790_a(-2.0F, -5.0F, 0.0F, 2, 2, 1, 0.0F);
			earRight = new ModelRenderer(this, 16, 14);
			earRight.func_78793_a(-1.0F, 13.5F, -7.0F);
			earRight.func_78790_a(2.0F, -5.0F, 0.0F, 2, 2, 1, 0.0F);
			snout = new ModelRenderer(this, 0, 10);
			snout.func_78793_a(-1.0F, 13.5F, -7.0F);
			snout.func_78790_a(-0.5F, 0.0F, -5.0F, 3, 3, 4, 0.0F);
			// Four parts share offset 0,18 and a 2x8x2 box. Their func_78793_a x is 0.5 or -2.5
			// and z is -4 or 7, and each of the four combinations is used exactly once.
			field_78179_f = new ModelRenderer(this, 0, 18);
			field_78179_f.func_78793_a(0.5F, 16.0F, -4.0F);
			field_78179_f.func_78790_a(0.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);
			field_78181_d = new ModelRenderer(this, 0, 18);
			field_78181_d.func_78793_a(0.5F, 16.0F, 7.0F);
			field_78181_d.func_78790_a(0.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);
			field_78182_e = new ModelRenderer(this, 0, 18);
			field_78182_e.func_78793_a(-2.5F, 16.0F, -4.0F);
			field_78182_e.func_78790_a(0.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);
			field_78186_h = new ModelRenderer(this, 21, 0);
			field_78186_h.func_78793_a(-1.0F, 14.0F, -3.0F);
			field_78186_h.func_78790_a(-3.0F, -3.0F, -3.0F, 8, 6, 7, 0.0F);
			// 1.5707963267948966 radians is π/2, a quarter turn about x; field_78183_b gets the
			// same turn.
			setRotateAngle(field_78186_h, 1.5707963267948966F, 0.0F, 0.0F);
			field_78183_b = new ModelRenderer(this, 18, 14);
			field_78183_b.func_78793_a(0.0F, 14.0F, 2.0F);
			field_78183_b.func_78790_a(-3.0F, -2.0F, -3.0F, 6, 9, 6, 0.0F);
			setRotateAngle(field_78183_b, 1.5707963267948966F, 0.0F, 0.0F);
			field_78184_c = new ModelRenderer(this, 0, 18);
			field_78184_c.func_78793_a(-2.5F, 16.0F, 7.0F);
			field_78184_c.func_78790_a(0.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);
			field_78180_g = new ModelRenderer(this, 9, 18);
			field_78180_g.func_78793_a(-1.0F, 12.0F, 8.0F);
			field_78180_g.func_78790_a(0.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F);
			head = new ModelRenderer(this, 0, 0);
			head.func_78793_a(-1.0F, 13.5F, -7.0F);
			head.func_78790_a(-2.0F, -3.0F, -2.0F, 6, 6, 4, 0.0F);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			earLeft.func_78785_a(f5);
			earRight.func_78785_a(f5);
			snout.func_78785_a(f5);
			field_78179_f.func_78785_a(f5);
			field_78181_d.func_78785_a(f5);
			field_78182_e.func_78785_a(f5);
			field_78186_h.func_78785_a(f5);
			field_78183_b.func_78785_a(f5);
			field_78184_c.func_78785_a(f5);
			field_78180_g.func_78785_a(f5);
			head.func_78785_a(f5);
		}

		/**
		 * Overwrites all three angles at once; the constructor passes 0 for y and z both times it
		 * calls this.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			// Super runs first, and then four parts have their field_78795_f overwritten.
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);

			// field_78179_f and field_78182_e both use f*0.6662, with 3.1415927 added inside the
			// argument for the latter. field_78181_d and field_78184_c use the same f*1.0 term
			// multiplied by -1 and +1, so their angles are exact negatives of each other. Every
			// term is multiplied by f1, so when f1 is 0 all four angles are 0.
			this.field_78179_f.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.field_78181_d.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.field_78184_c.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.field_78182_e.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + 3.1415927F) * f1;

		}
	}
}
