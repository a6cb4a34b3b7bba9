/*
 * Checks what the loaded mod puts into Forge's registries: the counts and names under the cyrofen
 * namespace, that the ObjectHolder fields point at the registered objects, and that each
 * registered sound event has an ogg file on the classpath.
 */
package net.cyrofen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.cyrofen.block.BlockCOCONUTBlockBlock;
import net.cyrofen.item.CactusArmorItem;
import net.cyrofen.item.ItemScorpionPincerItem;
import net.cyrofen.potion.PotionDesertGrassPotion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

class DesertExpansionTest {
	@BeforeAll
	static void load() throws Exception {
		LoadedMod.load();
	}

	/**
	 * Returns the paths of the registry's entries whose namespace is cyrofen, in the registry's
	 * iteration order.
	 */
	private static <V extends ForgeRegistryEntry<V>> List<String> modNames(IForgeRegistry<V> registry) {
		return registry.getValues().stream().map(value -> value.getRegistryName()).filter(name -> name.func_110624_b().equals("cyrofen"))
				.map(ResourceLocation::func_110623_a).collect(Collectors.toList());
	}

	@Test
	void theModRegistersEveryElementInSortidOrderAndFillsItsHolders() {
		assertEquals(5, modNames(ForgeRegistries.BLOCKS).size());
		assertEquals(27, modNames(ForgeRegistries.ITEMS).size());
		// The entity names must appear in sortid order, because DesertExpansionModElements sorts
		// the elements before they queue their suppliers.
		assertEquals(Arrays.asList("mob_camel", "mob_ostrich", "mob_golden_eagle", "mob_tomb_guardian_jackal", "mobsandspider", "mobsandfishlizard",
				"mobdesertcreeper", "mobdesertcow", "mob_sandcat", "mob_rattlesnake", "mob_scorpion"), modNames(ForgeRegistries.ENTITIES));
		assertEquals(Arrays.asList("potiondesertgrass"), modNames(ForgeRegistries.POTIONS));
		assertEquals(Arrays.asList("potiondesertgrass"), modNames(ForgeRegistries.POTION_TYPES));
		// 18 matches the number of sound names listed in the DesertExpansionModElements
		// constructor.
		assertEquals(18, modNames(ForgeRegistries.SOUND_EVENTS).size());
		// assertSame requires the holder fields to hold the registry's own instances, not equal
		// copies.
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("cyrofen:block_coconut_block")), BlockCOCONUTBlockBlock.block);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("cyrofen:cactusarmorlegs")), CactusArmorItem.legs);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("cyrofen:item_scorpion_pincer")), ItemScorpionPincerItem.block);
		assertSame(ForgeRegistries.POTIONS.getValue(new ResourceLocation("cyrofen:potiondesertgrass")), PotionDesertGrassPotion.potion);
		assertSame(ForgeRegistries.POTION_TYPES.getValue(new ResourceLocation("cyrofen:potiondesertgrass")), PotionDesertGrassPotion.potionType);
	}

	@Test
	void everySoundEventHasASoundFile() {
		for (String name : modNames(ForgeRegistries.SOUND_EVENTS))
			assertNotNull(getClass().getResource("/assets/cyrofen/sounds/" + name.replace('.', '_') + ".ogg"), name);
	}
}
