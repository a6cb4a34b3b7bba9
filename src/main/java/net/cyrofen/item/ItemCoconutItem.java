/*
 * Adds the coconut item as an element with sortid 32. initElements queues a supplier that builds
 * ItemCustom, named item_coconut, with ItemGroup.field_78026_f and 64 in its properties. After
 * registration Forge fills the static block holder with the registered item; before that the
 * holder is null.
 */
package net.cyrofen.item;

import net.cyrofen.DesertExpansionModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@DesertExpansionModElements.ModElement.Tag
public class ItemCoconutItem extends DesertExpansionModElements.ModElement {
	@ObjectHolder("cyrofen:item_coconut")
	public static final Item block = null;
	public ItemCoconutItem(DesertExpansionModElements instance) {
		super(instance, 32);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(64));
			setRegistryName("item_coconut");
		}
	}
}
