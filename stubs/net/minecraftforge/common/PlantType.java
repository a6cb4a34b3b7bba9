// Stand-in for Forge 31, written from the mod's calls: only the members the mod and its tests use.
package net.minecraftforge.common;

public enum PlantType {
	Plains, Desert
}
