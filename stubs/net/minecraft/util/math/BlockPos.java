// Stand-in for Minecraft 1.15.2, written from the mod's calls: only the members the mod and its tests use.
package net.minecraft.util.math;

public class BlockPos {
	private final int x;
	private final int y;
	private final int z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos func_177984_a() {
		return new BlockPos(x, y + 1, z);
	}

	public BlockPos func_177977_b() {
		return new BlockPos(x, y - 1, z);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof BlockPos && ((BlockPos) other).x == x && ((BlockPos) other).y == y && ((BlockPos) other).z == z;
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}
}
