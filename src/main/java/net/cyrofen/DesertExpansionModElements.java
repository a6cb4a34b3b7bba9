/*
 * Collects the mod's content at construction. It fills a static map of 18 sound events keyed by
 * their ResourceLocation, then scans every mod's annotation data for classes carrying
 * ModElement.Tag. It instantiates each one that directly extends ModElement, sorts them by sortid
 * and calls initElements on each. Those calls fill the block, item and entity supplier lists,
 * which the registry handlers in DesertExpansion read later.
 */
package net.cyrofen;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class DesertExpansionModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * The map is static, so every instance shares it. A second construction puts the same keys
	 * again, which overwrites the entries rather than duplicating them.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	public DesertExpansionModElements() {
		for (String sound : new String[]{"entity.camel.ambient", "entity.camel.hurt", "entity.camel.death", "entity.goldeneagle.ambient",
				"entity.goldeneagle.step.fly", "entity.jackal.ambient", "entity.jackal.hurt", "entity.jackal.death", "entity.ostrich.ambient",
				"entity.ostrich.hurt", "entity.ostrich.death", "entity.scorpion.ambient", "entity.scorpion.step", "entity.scorpion.hurt",
				"entity.scorpion.death", "entity.snake.ambient", "entity.snake.hurt", "entity.snake.death"})
			sounds.put(new ResourceLocation("cyrofen", sound), new SoundEvent(new ResourceLocation("cyrofen", sound)));
		// One exception anywhere in the scan ends the whole scan. Examples are a class that cannot
		// be loaded or a tagged subclass with no constructor taking this type. Elements created
		// before the exception are kept and are still sorted and initialised.
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Only direct subclasses count, so a tagged class that extends another
						// element subclass is skipped.
						if (clazz.getSuperclass() == DesertExpansionModElements.ModElement.class)
							elements.add((DesertExpansionModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sorting before initElements means suppliers are queued, and later registered, in sortid
		// order. Elements with equal sortids keep their scan order, because Collections.sort is
		// stable.
		Collections.sort(elements);
		elements.forEach(DesertExpansionModElements.ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}
		protected final DesertExpansionModElements elements;
		protected final int sortid;
		public ModElement(DesertExpansionModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// A negative result means this element sorts first. For example, the coconut element
			// (32) against the golden key (33) gives -1.
			return this.sortid - other.sortid;
		}
	}
}
