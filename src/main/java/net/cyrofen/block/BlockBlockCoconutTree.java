/*
 * Defines the block registered as cyrofen:blockcoconuttree, along with its ItemBlock and inventory
 * model. initElements queues suppliers for the block and its item. Forge fills the static holder
 * field once the block is registered, and both the item supplier and the model registration read
 * that field, so they depend on registration having already happened. Breaking the block yields
 * exactly one coconut item stack.
 */
package net.cyrofen.block;

import net.cyrofen.ElementsDesertExpansion;
import net.cyrofen.item.ItemItemCoconut;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsDesertExpansion.ModElement.Tag
public class BlockBlockCoconutTree extends ElementsDesertExpansion.ModElement {

	/**
	 * Forge injects the registered block here and it is null until then, which is why it is only
	 * read inside deferred code.
	 */
	@GameRegistry.ObjectHolder("cyrofen:blockcoconuttree")
	public static final Block block = null;

	public BlockBlockCoconutTree(ElementsDesertExpansion instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("blockcoconuttree"));
		// This supplier must run only after the block has been registered; run any earlier,
		// block.getRegistryName() would be called on null.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("cyrofen:blockcoconuttree", "inventory"));
	}

	public static class BlockCustom extends Block {

		public BlockCustom() {
			super(Material.field_151578_c);
			func_149663_c("blockcoconuttree");
			func_149672_a(SoundType.field_185849_b);
			// Forge harvest setting: the axe tool class at level 1.
			setHarvestLevel("axe", 1);
			func_149711_c(1f);
			func_149752_b(10f);
			func_149715_a(0);
			func_149713_g(255);
			func_149647_a(CreativeTabs.field_78039_h);
		}

		/**
		 * Ignores fortune, state and position, and never calls super. Every break adds exactly one
		 * stack of ItemItemCoconut.block and nothing else, so the block itself is not dropped.
		 */
		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state,
				int fortune) {
			drops.add(new ItemStack(ItemItemCoconut.block, (int) (1)));
		}
	}
}
