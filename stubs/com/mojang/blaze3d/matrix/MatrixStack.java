// Stand-in for Minecraft 1.15.2, written from the mod's calls: only the members the mod and its tests use.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
