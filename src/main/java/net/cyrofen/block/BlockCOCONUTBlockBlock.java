/*
 * Registers a coconut block and its block item, and gives the block a fallback drop. initElements
 * queues a supplier for the block and one for its item. The item supplier reads the holder field
 * block, so it only works once the block has been registered under block_coconut_block and the
 * holder filled. When the superclass drop list comes back empty, the override returns one coconut
 * item instead.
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
public class BlockCOCONUTBlockBlock extends DesertExpansionModElements.ModElement {
	/**
	 * Forge fills this holder by name after registration; it stays null before that, so
	 * block.getRegistryName() in the item supplier needs the block to exist first.
	 */
	@ObjectHolder("cyrofen:block_coconut_block")
	public static final Block block = null;
	public BlockCOCONUTBlockBlock(DesertExpansionModElements instance) {
		super(instance, 23);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reusing the block's registry name gives the item the same id,
		// cyrofen:block_coconut_block.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_215713_z).func_200947_a(SoundType.field_185848_a).func_200948_a(5f, 13f).func_200951_a(0)
					.harvestLevel(2).harvestTool(ToolType.AXE));
			// Must match the path in the holder annotation, or the holder stays null.
			setRegistryName("block_coconut_block");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Any non-empty list from the superclass is returned unchanged; only an empty list
			// triggers the single coconut item below.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(ItemCoconutItem.block, 1));
		}
	}
}
