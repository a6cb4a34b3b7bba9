// Stand-in for Minecraft 1.15.2, written from the mod's calls: only the members the mod and its tests use.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

public class Blocks {
	public static final Block field_150350_a = new Block(Block.Properties.func_200945_a(Material.field_151579_a));
	public static final Block field_150354_m = new Block(Block.Properties.func_200945_a(Material.field_151595_p));
	public static final Block field_150434_aF = withItem(new Block(Block.Properties.func_200945_a(Material.field_151585_k)));
	public static final Block field_196555_aI = withItem(new Block(Block.Properties.func_200945_a(Material.field_151577_b)));

	private static Block withItem(Block block) {
		new BlockItem(block, new Item.Properties());
		return block;
	}
}
