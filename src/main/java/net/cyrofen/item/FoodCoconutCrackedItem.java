/*
 * Registers one edible item: initElements queues a supplier that builds FoodItemCustom, whose
 * constructor sets its properties and registry name, and whose two overrides return a fixed 25 and
 * UseAction.EAT whatever the stack.
 */
package net.cyrofen.item;

import net.cyrofen.DesertExpansionModElements;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@DesertExpansionModElements.ModElement.Tag
public class FoodCoconutCrackedItem extends DesertExpansionModElements.ModElement {

	/**
	 * Null until Forge injects the item registered under this name.
	 */
	@ObjectHolder("cyrofen:foodcoconutcracked")
	public static final Item block = null;

	public FoodCoconutCrackedItem(DesertExpansionModElements instance) {
		super(instance, 16);
	}

	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {

		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64)
					.func_221540_a(new Food.Builder().func_221456_a(4).func_221454_a(0.4f).func_221453_d()));
			// This name must stay in step with the holder string above for the field to be filled.
			setRegistryName("foodcoconutcracked");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 25;
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}

	}

}
