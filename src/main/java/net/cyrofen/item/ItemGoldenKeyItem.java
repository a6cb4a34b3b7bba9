/*
 * Adds the golden key item as an element with sortid 33. Its supplier builds ItemCustom, named
 * item_golden_key, with ItemGroup.field_78026_f and 64. The registry name has to match the path in
 * the holder, which Forge fills with the registered item once registration is done.
 */
package net.cyrofen.item;

import net.cyrofen.DesertExpansionModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@DesertExpansionModElements.ModElement.Tag
public class ItemGoldenKeyItem extends DesertExpansionModElements.ModElement {
	@ObjectHolder("cyrofen:item_golden_key")
	public static final Item block = null;
	public ItemGoldenKeyItem(DesertExpansionModElements instance) {
		super(instance, 33);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(64));
			setRegistryName("item_golden_key");
		}
	}
}
