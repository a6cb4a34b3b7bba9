// Stand-in for Minecraft 1.15.2, written from the mod's calls: only the members the mod and its tests use.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class EntityRendererManager {
	public final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) {
		return (EntityRenderer<? super T>) field_78729_o.get(entity.func_200600_R());
	}

	public <E extends Entity> void func_229084_a_(E entity, double x, double y, double z, float yaw, float partialTicks, MatrixStack matrixStack,
			IRenderTypeBuffer buffer, int packedLight) {
		// x, y and z are ignored here, while the game translates the matrix stack by them and also
		// draws shadow and fire.
		func_78713_a(entity).func_225623_a_(entity, yaw, partialTicks, matrixStack, buffer, packedLight);
	}
}
