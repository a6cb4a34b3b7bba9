/*
 * Registers a block and its item form with the mod's element lists, then reads the registered
 * block back through a Forge object holder so the item can point at it. The block needs an axe of
 * harvest level 1. When its loot table yields nothing, it drops a single coconut item instead.
 */
package net.cyrofen.block;

import java.util.Collections;
import java.util.List;

import net.cyrofen.DesertExpansionModElements;
import net.cyrofen.item.ItemCoconutItem;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@DesertExpansionModElements.ModElement.Tag
public class BlockCoconutTreeBlock extends DesertExpansionModElements.ModElement {

	@ObjectHolder("cyrofen:blockcoconuttree")
	public static final Block block = null;

	public BlockCoconutTreeBlock(DesertExpansionModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier defers reading block until items are registered. By then Forge has injected
		// the holder, whereas reading it while this method runs would give null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78039_h))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_215713_z).func_200947_a(SoundType.field_185849_b)
					.func_200948_a(1.0f, 10.0f).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
			setRegistryName("blockcoconuttree");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Any non-empty loot result is returned unchanged; only an empty list falls back to
			// the one coconut.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(ItemCoconutItem.block, 1));
		}
	}
}
