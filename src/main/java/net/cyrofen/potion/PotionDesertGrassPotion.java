/*
 * Adds one status effect and one potion that applies it. The constructor registers this object on
 * the mod event bus, and that is what lets the two @SubscribeEvent methods receive the Effect and
 * Potion registry events. PotionCustom reads the static potion field while it is being built, so
 * the effect must already be registered and injected into that field by then.
 */
package net.cyrofen.potion;

import java.util.ArrayList;
import java.util.List;

import net.cyrofen.DesertExpansionModElements;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@DesertExpansionModElements.ModElement.Tag
public class PotionDesertGrassPotion extends DesertExpansionModElements.ModElement {
	/**
	 * Both holders share one name. Each resolves in the registry that matches its field type,
	 * Effect here and Potion below.
	 */
	@ObjectHolder("cyrofen:potiondesertgrass")
	public static final Effect potion = null;

	@ObjectHolder("cyrofen:potiondesertgrass")
	public static final Potion potionType = null;

	public PotionDesertGrassPotion(DesertExpansionModElements instance) {
		super(instance, 21);
		// Without this registration neither registry method below would be called.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	@SubscribeEvent
	public void registerPotion(RegistryEvent.Register<Potion> event) {
		event.getRegistry().register(new PotionCustom());
	}

	public static class PotionCustom extends Potion {
		public PotionCustom() {
			// Captures whatever the potion field holds at construction time, with 3600 as the
			// instance's second argument.
			super(new EffectInstance[] { new EffectInstance(potion, 3600) });
			setRegistryName("potiondesertgrass");
		}
	}

	public static class EffectCustom extends Effect {
		private final ResourceLocation potionIcon;

		public EffectCustom() {
			super(EffectType.BENEFICIAL, -3355648);
			setRegistryName("potiondesertgrass");
			potionIcon = new ResourceLocation("cyrofen:textures/potiondesertgrass.png");
		}

		@Override
		public String func_76393_a() {
			return "effect.potiondesertgrass";
		}

		@Override
		public boolean func_188408_i() {
			return true;
		}

		@Override
		public boolean func_76403_b() {
			return false;
		}

		@Override
		public List<ItemStack> getCurativeItems() {
			// Returns a new empty list on every call, so no item is listed as curing this effect.
			return new ArrayList<>();
		}

		@Override
		public boolean shouldRenderInvText(EffectInstance effect) {
			return true;
		}

		@Override
		public boolean shouldRenderHUD(EffectInstance effect) {
			return true;
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// Returns true for every duration and amplifier.
			return true;
		}
	}
}
