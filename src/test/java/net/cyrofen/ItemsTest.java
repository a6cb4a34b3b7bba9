/*
 * Checks item properties of the loaded mod: both armor sets slot by slot, the cracked coconut
 * food, the desert grass potion and its effect, and the three misc items.
 */
package net.cyrofen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.cyrofen.item.CactusArmorItem;
import net.cyrofen.item.FoodCoconutCrackedItem;
import net.cyrofen.item.GrassfibreArmorItem;
import net.cyrofen.item.ItemCoconutItem;
import net.cyrofen.item.ItemGoldenKeyItem;
import net.cyrofen.item.ItemScorpionPincerItem;
import net.cyrofen.potion.PotionDesertGrassPotion;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.UseAction;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class ItemsTest {
	@BeforeAll
	static void load() throws Exception {
		LoadedMod.load();
	}

	/**
	 * pieces must come in the order helmet, chest, legs, boots to match slots. Durability is the
	 * slot's base value times the factor. Cactus with factor 30 expects 330, 480, 450 and 390;
	 * grassfibre with factor 12 expects 132, 192, 180 and 156.
	 */
	private static void assertArmorSet(String texture, int durabilityFactor, int[] protection, Item... pieces) {
		EquipmentSlotType[] slots = {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};
		int[] baseDurability = {11, 16, 15, 13};
		for (int i = 0; i < 4; i++) {
			ArmorItem piece = (ArmorItem) pieces[i];
			assertSame(slots[i], piece.func_185083_B_());
			assertSame(ItemGroup.field_78037_j, piece.func_77640_w());
			assertEquals(baseDurability[i] * durabilityFactor, piece.func_77612_l());
			assertEquals(protection[i], piece.func_200881_e());
			// Every piece must return a texture for all four slots, with layer 2 only for LEGS
			// (for example cactus_layer_2.png). Because the other arguments are null,
			// getArmorTexture must not read the stack, the entity or the type.
			for (EquipmentSlotType slot : slots)
				assertEquals("cyrofen:textures/models/armor/" + texture + "_layer_" + (slot == EquipmentSlotType.LEGS ? 2 : 1) + ".png",
						piece.getArmorTexture(null, null, slot, null));
		}
	}

	@Test
	void cactusArmorHasFourPiecesWithCactusLayers() {
		assertArmorSet("cactus", 30, new int[]{4, 10, 12, 4}, CactusArmorItem.helmet, CactusArmorItem.body, CactusArmorItem.legs, CactusArmorItem.boots);
		// The cactus helmet's material must return 18 from func_200900_a.
		assertEquals(18, ((ArmorItem) CactusArmorItem.helmet).func_200880_d().func_200900_a());
	}

	@Test
	void grassfibreArmorHasFourPiecesWithGlassEquipSound() {
		assertArmorSet("grassfibre", 12, new int[]{2, 4, 5, 2}, GrassfibreArmorItem.helmet, GrassfibreArmorItem.body, GrassfibreArmorItem.legs,
				GrassfibreArmorItem.boots);
		// The grassfibre material's func_200899_b must return the sound event registered under the
		// default-namespace name block.glass.place.
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.place")),
				((ArmorItem) GrassfibreArmorItem.boots).func_200880_d().func_200899_b());
	}

	@Test
	void crackedCoconutIsFoodEatenIn25Ticks() {
		Item coconut = FoodCoconutCrackedItem.block;
		assertEquals(4, coconut.func_219967_s().func_221466_a());
		assertEquals(0.4f, coconut.func_219967_s().func_221469_b());
		// Because the stack passed is null, func_77626_a and func_77661_b must not read their
		// argument.
		assertEquals(25, coconut.func_77626_a(null));
		assertSame(UseAction.EAT, coconut.func_77661_b(null));
		assertSame(ItemGroup.field_78039_h, coconut.func_77640_w());
	}

	@Test
	void desertGrassPotionGivesItsEffectFor3600TicksAndNothingCuresIt() {
		// The potion type must hold exactly one effect: the mod's own potion, with duration 3600.
		List<EffectInstance> effects = PotionDesertGrassPotion.potionType.func_185170_a();
		assertEquals(1, effects.size());
		assertSame(PotionDesertGrassPotion.potion, effects.get(0).func_188419_a());
		assertEquals(3600, effects.get(0).func_76459_b());
		// An empty curative item list is what the test name means by nothing curing the effect.
		assertTrue(PotionDesertGrassPotion.potion.getCurativeItems().isEmpty());
		assertTrue(PotionDesertGrassPotion.potion.func_188408_i());
		assertTrue(PotionDesertGrassPotion.potion.func_76397_a(1, 0));
		assertEquals("effect.potiondesertgrass", PotionDesertGrassPotion.potion.func_76393_a());
	}

	@Test
	void coconutGoldenKeyAndScorpionPincerAreMiscItems() {
		for (Item item : new Item[]{ItemCoconutItem.block, ItemGoldenKeyItem.block, ItemScorpionPincerItem.block}) {
			assertSame(ItemGroup.field_78026_f, item.func_77640_w());
			assertEquals(64, item.func_77639_j());
		}
		// Only the golden key's full registry name is checked. This ties the name given to
		// setRegistryName to the path in the holder's annotation.
		assertEquals(new ResourceLocation("cyrofen:item_golden_key"), ItemGoldenKeyItem.block.getRegistryName());
	}
}
