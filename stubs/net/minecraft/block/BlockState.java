// Stand-in for Minecraft 1.15.2, written from the mod's calls: only the members the mod and its tests use.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}

	public boolean func_196955_c(IBlockReader world, BlockPos pos) {
		return block.func_196260_a(this, world, pos);
	}

	public Material func_185904_a() {
		return block.func_149688_o(this);
	}
}
