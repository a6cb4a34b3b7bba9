/*
 * Defines one armor material and registers four armor items, one for each equipment slot, that all
 * share it. initElements first builds the material as an anonymous IArmorMaterial whose per-slot
 * numbers come from four-entry arrays indexed by the slot. It then queues one supplier per piece
 * into elements.items. The four static fields receive the built items through Forge object holders
 * once registration has run.
 */
package net.cyrofen.item;

import net.cyrofen.DesertExpansionModElements;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DesertExpansionModElements.ModElement.Tag
public class CactusArmorItem extends DesertExpansionModElements.ModElement {

	/**
	 * Stays null until Forge injects the registered item. The holder string must keep matching the
	 * name given to setRegistryName below, or the field is never filled.
	 */
	@ObjectHolder("cyrofen:cactusarmorhelmet")
	public static final Item helmet = null;

	@ObjectHolder("cyrofen:cactusarmorbody")
	public static final Item body = null;

	@ObjectHolder("cyrofen:cactusarmorlegs")
	public static final Item legs = null;

	@ObjectHolder("cyrofen:cactusarmorboots")
	public static final Item boots = null;

	public CactusArmorItem(DesertExpansionModElements instance) {
		super(instance, 43);
	}

	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {

			public int func_200896_a(EquipmentSlotType slot) {
				// Uses the slot's index into a four-entry array and multiplies the entry by 30.
				// For example, index 2 yields 16 * 30 = 480. An index outside 0 to 3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Indexed the same way but with no multiplier, so index 1 yields 12.
				return new int[] { 4, 12, 10, 4 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 18;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "cactusarmor";
			}

			public float func_200901_e() {
				return 0f;
			}

		};
		// Each piece is wrapped in a supplier, so its ArmorItem is built only when the supplier is
		// called. All four pieces share the single material instance built above.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Picks the texture from the slot being rendered, not from this item's own slot:
				// LEGS maps to cactus_layer_2.png and every other slot to cactus_layer_1.png. The
				// three overrides below repeat this line, so any change must be made in all four.
				return "cyrofen:textures/models/armor/cactus_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("cactusarmorhelmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "cyrofen:textures/models/armor/cactus_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("cactusarmorbody"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "cyrofen:textures/models/armor/cactus_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("cactusarmorlegs"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "cyrofen:textures/models/armor/cactus_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("cactusarmorboots"));
	}
}
