/*
 * Registers a mob that attacks players. initElements builds its EntityType and a spawn egg. init
 * adds it to the desert and desert_hills creature spawn lists and sets a placement rule.
 * registerModels binds the client renderer. The static entity field is written in initElements and
 * read by every later step and by CustomEntity's packet constructor, so initElements has to run
 * first. CustomEntity sets goals, attributes, sounds and drops, and Modelrattlesnake draws four
 * boxes that never move.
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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class MOBRattlesnakeEntity extends DesertExpansionModElements.ModElement {
    /**
     * Stays null until initElements runs. Anything that reads it earlier, including init,
     * registerModels and the packet constructor, gets null.
     */
    public static EntityType entity = null;

    public MOBRattlesnakeEntity(DesertExpansionModElements instance) {
        // The number 16 is passed unchanged to the ModElement superclass.
        super(instance, 16);
        // Registering on the mod bus is what delivers ModelRegistryEvent to the @SubscribeEvent
        // method registerModels. Without it, no renderer is bound.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    public void initElements() {
        // The CustomEntity::new reference is used twice. As the normal factory it resolves to the
        // (EntityType, World) constructor, and as the custom client factory it resolves to the
        // (SpawnEntity, World) constructor. The registry name must match the "mob_rattlesnake"
        // name used for the spawn egg.
        entity = EntityType.Builder.<MOBRattlesnakeEntity.CustomEntity>func_220322_a(MOBRattlesnakeEntity.CustomEntity::new, EntityClassification.CREATURE)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                .setCustomClientFactory(MOBRattlesnakeEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f)
                .func_206830_a("mob_rattlesnake").setRegistryName("mob_rattlesnake");
        // The supplier reads the static field when it is called, not when it is added, so it
        // returns whatever entity holds at that moment.
        elements.entities.add(() -> entity);

        // The egg is built inside a supplier, so entity has already been assigned by the time it
        // is created. The two colour ints are passed as they are.
        elements.items.add(() -> new SpawnEggItem(entity, -10066432, -13421824,
                new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("mob_rattlesnake"));
    }

    public void init(FMLCommonSetupEvent event) {
        // Every registered biome is checked, but only the two keys tested below get a spawn entry.
        // All others fall through to continue.
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            boolean biomeCriteria = false;
            // Two separate equality checks OR the conditions together. A biome matching either key
            // sets biomeCriteria.
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_hills")))
                biomeCriteria = true;
            if (!biomeCriteria)
                continue;
            // Adds a creature spawn entry with weight 25 and a group size of exactly 4, since the
            // minimum and maximum are both 4.
            biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 25, 4, 4));
        }
        // This placement rule is registered once per type, outside the loop, so it applies in both
        // biomes.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
                    // A position passes only when both tests hold: the material comparison with
                    // Material.field_151595_p, and a world query on pos whose result must be
                    // greater than 8. A result of exactly 8 fails.
                    return (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151595_p
                            && world.func_226659_b_(pos, 0) > 8);
                });
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Each renderer created from this factory gets its own new Modelrattlesnake and a shadow
        // size of 0.5.
        RenderingRegistry.registerEntityRenderingHandler(entity,
                renderManager -> new MobRenderer(renderManager, new MOBRattlesnakeEntity.Modelrattlesnake(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Every instance uses this one fixed texture path, whatever entity is
                        // passed in.
                        return new ResourceLocation("cyrofen:textures/texturerattlesnake.png");
                    }
                });
    }

    public static class CustomEntity extends MonsterEntity {
        /**
         * The packet is ignored. The client instance is built from the static entity type, so this
         * needs initElements to have run on the client as well.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            this.field_70728_aV = 0;
            func_94061_f(false);
        }

        @Override
        public IPacket<?> func_213297_N() {
            // Sends Forge's spawn packet, which is what lets the client use the custom client
            // factory registered in initElements.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            // Goals from the superclass are kept, and the ones below are added after them.
            super.func_184651_r();
            // The numbers are priorities, and a lower number wins when goals compete. Two
            // selectors are used here, so numbers 1 to 5 are spread across both of them.
            this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
            this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
            this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
            this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
            // Targets the nearest PlayerEntity. Together with the melee goal at priority 1, the
            // mob attacks players it finds.
            this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223224_c_;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
            // This runs after the superclass drops and adds exactly one item every time, whatever
            // the looting level or the recentlyHit flag.
            func_199701_a_(new ItemStack(Items.field_222079_lj, 1));
        }

        @Override
        public SoundEvent func_184639_G() {
            // The sound is looked up in the Forge registry by name on every call, and nothing is
            // cached.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cyrofen:entity.snake.ambient"));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource damagesource) {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cyrofen:entity.snake.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cyrofen:entity.snake.death"));
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // For the one damage source compared here, the mob returns false without calling
            // super, so that source never reaches the superclass. Every other source is handled
            // normally.
            if (source == DamageSource.field_76367_g)
                return false;
            return super.func_70097_a(source, amount);
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // Each attribute is fetched twice. A null result skips the set for any attribute the
            // superclass did not register. The values set here are 0.2, 10 and 0.
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
        }
    }

    /**
     * Only four boxes are drawn. Their pivots and rotations are fixed in the constructor, because
     * the pose method does nothing.
     */
    public static class Modelrattlesnake extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer bone;
        private final ModelRenderer bone2;
        private final ModelRenderer body;

        public Modelrattlesnake() {
            this.field_78090_t = 32;
            this.field_78089_u = 32;

            head = new ModelRenderer(this);
            head.func_78793_a(-4.0F, 11.0F, -5.0F);
            head.func_78784_a(7, 7).func_228303_a_(4.5F, 12.0F, 0.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);

            bone = new ModelRenderer(this);
            bone.func_78793_a(-3.0F, 24.0F, 7.0F);
            // Only the y component is non-zero, at -0.6109, so bone is turned about one axis.
            // bone2 gets a smaller turn of -0.2618.
            setRotationAngle(bone, 0.0F, -0.6109F, 0.0F);
            bone.func_78784_a(0, 6).func_228303_a_(0.7588F, -1.0F, -4.0341F, 1.0F, 1.0F, 5.0F, 0.0F, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(-1.0F, 24.0F, 4.0F);
            setRotationAngle(bone2, 0.0F, -0.2618F, 0.0F);
            bone2.func_78784_a(7, 0).func_228303_a_(0.7588F, -1.0F, -3.0341F, 1.0F, 1.0F, 4.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(-4.0F, 11.0F, 0.0F);
            body.func_78784_a(0, 0).func_228303_a_(4.5F, 12.0F, -3.0F, 1.0F, 1.0F, 5.0F, 0.0F, false);
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // The parts are drawn with their own pivots, with no parent links. Each part's
            // transform is independent of the others.
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes the three rotation fields in x, y, z order. The constructor calls it for bone and
         * bone2.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}
