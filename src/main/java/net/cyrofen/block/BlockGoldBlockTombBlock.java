/*
 * Registers a gold tomb block and its block item, and makes the block drop itself when nothing
 * else drops. initElements queues suppliers for the block and its item. The item supplier reads
 * the holder field, so it depends on the block having already been registered as
 * block_gold_block_tomb. The drop override keeps any loot the superclass returns and otherwise
 * yields one stack of the block.
 */
package net.cyrofen.block;

import java.util.Collections;
import java.util.List;

import net.cyrofen.DesertExpansionModElements;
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
public class BlockGoldBlockTombBlock extends DesertExpansionModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered block; the item supplier dereferences it and
	 * so must not run earlier.
	 */
	@ObjectHolder("cyrofen:block_gold_block_tomb")
	public static final Block block = null;
	public BlockGoldBlockTombBlock(DesertExpansionModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item takes the block's registry name, so both share one id.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(3f, 13f).func_200951_a(0).harvestLevel(3)
					.harvestTool(ToolType.PICKAXE));
			// Has to equal the holder path above for injection to succeed.
			setRegistryName("block_gold_block_tomb");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// When the superclass list has entries it is returned as is. When it is empty, new
			// ItemStack(this, 1) gives back exactly one of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
