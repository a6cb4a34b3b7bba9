/*
 * Builds a second armor material and four armor items on the same pattern as the cactus set, with
 * smaller per-slot numbers and a glass-place sound. initElements creates the anonymous material
 * first, and the four item suppliers then capture that single instance. Each supplier runs later,
 * and the object-holder fields pick up the registered items afterwards.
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
public class GrassfibreArmorItem extends DesertExpansionModElements.ModElement {

	/**
	 * Null until Forge injects the registered item. It depends on the registry name set on the
	 * helmet supplier below.
	 */
	@ObjectHolder("cyrofen:grassfibrearmorhelmet")
	public static final Item helmet = null;

	@ObjectHolder("cyrofen:grassfibrearmorbody")
	public static final Item body = null;

	@ObjectHolder("cyrofen:grassfibrearmorlegs")
	public static final Item legs = null;

	@ObjectHolder("cyrofen:grassfibrearmorboots")
	public static final Item boots = null;

	public GrassfibreArmorItem(DesertExpansionModElements instance) {
		super(instance, 24);
	}

	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {

			public int func_200896_a(EquipmentSlotType slot) {
				// Uses the same base array as the cactus material but scales it by 12, so index 0
				// yields 13 * 12 = 156, against 390 there.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 12;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Looked up directly by slot index, so index 1 gives 5 and indexes 0 and 3 give 2.
				return new int[] { 2, 5, 4, 2 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 5;
			}

			public SoundEvent func_200899_b() {
				// Looks the sound up in Forge's sound registry. A ResourceLocation with no
				// namespace falls into the minecraft namespace.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.place"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "grassfibrearmor";
			}

			public float func_200901_e() {
				return 0f;
			}

		};
		// The supplier defers construction, so nothing here creates an item until elements.items
		// is consumed.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only a rendered LEGS slot switches to grassfibre_layer_2.png; every other slot
				// uses layer 1. The same expression is copied into each of the four pieces.
				return "cyrofen:textures/models/armor/grassfibre_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("grassfibrearmorhelmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "cyrofen:textures/models/armor/grassfibre_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("grassfibrearmorbody"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "cyrofen:textures/models/armor/grassfibre_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("grassfibrearmorlegs"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "cyrofen:textures/models/armor/grassfibre_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("grassfibrearmorboots"));
	}
}
