/*
 * Registers a cat mob built on the vanilla ocelot. initElements builds its EntityType. init adds
 * it to the desert_hills creature spawns only and sets a placement rule. registerModels binds a
 * renderer that draws ModelOcelot with a custom texture. As with the rattlesnake, the static
 * entity field is written in initElements and read everywhere else, so that step has to come
 * first. No spawn egg is registered. CustomEntity keeps the ocelot's goals, plays ocelot sounds
 * looked up by name, and sets attributes and a drop. ModelOcelot builds eleven parts and poses the
 * head and four legs each frame.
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
import net.minecraft.entity.passive.OcelotEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
public class MOBSandcatEntity extends DesertExpansionModElements.ModElement {
    public static EntityType entity = null;

    public MOBSandcatEntity(DesertExpansionModElements instance) {
        // The number 14 is passed unchanged to the ModElement superclass.
        super(instance, 14);
        // Mod-bus registration is what lets registerModels receive ModelRegistryEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    public void initElements() {
        // The same CustomEntity::new reference serves as both the server factory and the client
        // factory. The two uses resolve to different constructors.
        entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                .setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("mob_sandcat")
                .setRegistryName("mob_sandcat");
        elements.entities.add(() -> entity);

    }

    public void init(FMLCommonSetupEvent event) {
        // Only desert_hills passes the single key check. For example, a biome keyed "desert"
        // leaves biomeCriteria false and is skipped.
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            boolean biomeCriteria = false;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_hills")))
                biomeCriteria = true;
            if (!biomeCriteria)
                continue;
            // Weight 8 with groups of exactly 4. Because weights are relative, the spawn chance
            // depends on the other entries in the desert_hills creature list.
            biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 8, 4, 4));
        }
        // The predicate matches the rattlesnake's: the material test and a world query on pos that
        // must be greater than 8. It is registered once, after the loop.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
                    // Both conditions must hold, and a query result of 8 or less rejects the
                    // position.
                    return (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151595_p
                            && world.func_226659_b_(pos, 0) > 8);
                });
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Each renderer gets its own ModelOcelot, so the pose written in the pose method belongs
        // to that renderer's model.
        RenderingRegistry.registerEntityRenderingHandler(entity,
                renderManager -> new MobRenderer(renderManager, new MOBSandcatEntity.ModelOcelot(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // This fixed texture path is returned for every entity.
                        return new ResourceLocation("cyrofen:textures/sandcatcustom.png");
                    }
                });
    }

    public static class CustomEntity extends OcelotEntity {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // The spawn packet contents are ignored. The static entity type and the given world
            // are all that is used.
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            this.field_70728_aV = 0;
            func_94061_f(false);
        }

        @Override
        public IPacket<?> func_213297_N() {
            // The Forge spawning packet is what carries the entity to the client through the
            // custom client factory.
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        @Override
        protected void func_184651_r() {
            // Only calls super, so the goals are exactly those the ocelot superclass adds.
            super.func_184651_r();
        }

        @Override
        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
            // After the ocelot's own drops, one extra item is always added, regardless of looting
            // or recentlyHit.
            func_199701_a_(new ItemStack(Items.field_151007_F, 1));
        }

        @Override
        public SoundEvent func_184639_G() {
            // The name has no namespace, so the lookup uses the default minecraft namespace. This
            // differs from the rattlesnake's cyrofen: names.
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ocelot.ambient"));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource damagesource) {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ocelot.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ocelot.death"));
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // That one damage source is refused with false before super runs. All other sources go
            // to the ocelot's handling.
            if (source == DamageSource.field_76367_g)
                return false;
            return super.func_70097_a(source, amount);
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // These null guards skip the set when the superclass has not registered an attribute.
            // The values set are 0.3, 10 and 0.
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
                this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
        }
    }

    /**
     * The eleven parts are all drawn at top level with no parent-child links, so each part's pivot
     * and rotation stand alone.
     */
    public static class ModelOcelot extends EntityModel<Entity> {
        public ModelRenderer tail1;
        public ModelRenderer head;
        public ModelRenderer nose;
        public ModelRenderer ear1;
        public ModelRenderer ear2;
        public ModelRenderer body;
        public ModelRenderer backRightLeg;
        public ModelRenderer frontRightLeg;
        public ModelRenderer tail2;
        public ModelRenderer backLeftLeg;
        public ModelRenderer frontLeftLeg;

        public ModelOcelot() {
            // Both values are set before any ModelRenderer is built, because the parts are created
            // with texture offsets that are read against them.
            this.field_78090_t = 64;
            this.field_78089_u = 32;
            // ear1, ear2 and nose share head's pivot (0, 15, -9) but are separate parts. The yaw
            // and pitch given to head in func_225597_a_ do not carry them along.
            this.ear1 = new ModelRenderer(this, 0, 10);
            this.ear1.func_78793_a(0.0F, 15.0F, -9.0F);
            this.ear1.func_228301_a_(-2.0F, -3.0F, 0.0F, 1.0F, 1.0F, 2.0F, 0.0F);
            // body is defined along y and is then turned by π/2, a quarter turn on x, so the
            // 16-unit length ends up running front to back.
            this.body = new ModelRenderer(this, 20, 0);
            this.body.func_78793_a(0.0F, 12.0F, -10.0F);
            this.body.func_228301_a_(-2.0F, 3.0F, -8.0F, 4.0F, 16.0F, 6.0F, 0.0F);
            this.setRotateAngle(this.body, 1.5707964F, 0.0F, 0.0F);
            this.tail2 = new ModelRenderer(this, 4, 15);
            this.tail2.func_78793_a(0.0F, 20.0F, 14.0F);
            this.tail2.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 8.0F, 1.0F, 0.0F);
            // tail2 has a fixed rotation of 1.7278761, while tail1 below uses 0.9. Neither tail is
            // changed by the pose method.
            this.setRotateAngle(this.tail2, 1.7278761F, 0.0F, 0.0F);
            this.ear2 = new ModelRenderer(this, 6, 10);
            this.ear2.func_78793_a(0.0F, 15.0F, -9.0F);
            this.ear2.func_228301_a_(1.0F, -3.0F, 0.0F, 1.0F, 1.0F, 2.0F, 0.0F);
            this.backRightLeg = new ModelRenderer(this, 8, 13);
            this.backRightLeg.func_78793_a(-1.1F, 18.0F, 5.0F);
            this.backRightLeg.func_228301_a_(-1.0F, 0.0F, 1.0F, 2.0F, 6.0F, 2.0F, 0.0F);
            this.nose = new ModelRenderer(this, 0, 24);
            this.nose.func_78793_a(0.0F, 15.0F, -9.0F);
            this.nose.func_228301_a_(-1.5F, 0.0F, -4.0F, 3.0F, 2.0F, 2.0F, 0.0F);
            this.head = new ModelRenderer(this, 0, 0);
            this.head.func_78793_a(0.0F, 15.0F, -9.0F);
            this.head.func_228301_a_(-2.5F, -2.0F, -3.0F, 5.0F, 4.0F, 5.0F, 0.0F);
            this.frontLeftLeg = new ModelRenderer(this, 40, 0);
            this.frontLeftLeg.func_78793_a(1.2F, 13.8F, -5.0F);
            this.frontLeftLeg.func_228301_a_(-1.0F, 0.0F, 0.0F, 2.0F, 10.0F, 2.0F, 0.0F);
            // frontRightLeg reuses frontLeftLeg's texture offset (40, 0), and both back legs share
            // (8, 13). Paired legs therefore draw the same texture region.
            this.frontRightLeg = new ModelRenderer(this, 40, 0);
            this.frontRightLeg.func_78793_a(-1.2F, 13.8F, -5.0F);
            this.frontRightLeg.func_228301_a_(-1.0F, 0.0F, 0.0F, 2.0F, 10.0F, 2.0F, 0.0F);
            this.backLeftLeg = new ModelRenderer(this, 8, 13);
            this.backLeftLeg.func_78793_a(1.1F, 18.0F, 5.0F);
            this.backLeftLeg.func_228301_a_(-1.0F, 0.0F, 1.0F, 2.0F, 6.0F, 2.0F, 0.0F);
            this.tail1 = new ModelRenderer(this, 0, 15);
            this.tail1.func_78793_a(0.0F, 15.0F, 8.0F);
            this.tail1.func_228301_a_(-0.5F, 0.0F, 0.0F, 1.0F, 8.0F, 1.0F, 0.0F);
            this.setRotateAngle(this.tail1, 0.9F, 0.0F, 0.0F);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Unlike the rattlesnake model, the colour and alpha arguments are passed through to
            // every part.
            this.ear1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.tail2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.ear2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.backRightLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.nose.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.frontLeftLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.frontRightLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.backLeftLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.tail1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Overwrites all three rotation fields. It is called in the constructor for body, tail2
         * and tail1.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Only head and the four limb-swing parts are posed here. Every other part keeps the
         * rotation set in the constructor.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The +π shift and the -1.0 factor put each part opposite its partner. backRightLeg
            // and backLeftLeg use frequency 1.0, while frontRightLeg and frontLeftLeg use
            // 0.6662, so the two pairs drift out of step. A limbSwingAmount of 0 holds all four at
            // zero.
            this.backRightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.frontRightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // Dividing by 57.295776, which is 180/π, turns the degree inputs into radians. For
            // example, a netHeadYaw of 90 becomes about 1.5708.
            this.head.field_78796_g = netHeadYaw / 57.295776F;
            // headPitch goes through the same conversion, so a pitch of 45 becomes about 0.7854.
            this.head.field_78795_f = headPitch / 57.295776F;
            // backLeftLeg uses the same expression as backRightLeg but multiplied by -1.0, so the
            // two values are always negatives of each other.
            this.backLeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // This has no phase shift, so with a limbSwingAmount of 1 the value at a limbSwing of
            // 0 is taken directly from the unshifted term.
            this.frontLeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
}
