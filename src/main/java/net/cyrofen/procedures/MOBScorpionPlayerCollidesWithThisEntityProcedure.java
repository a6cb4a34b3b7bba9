/*
 * Applies the Effects.field_76436_u effect, with duration 60, to the entity found under the
 * "entity" key, but only if that entity is a LivingEntity. If the key is missing or maps to null,
 * the procedure only prints a message to standard error and returns.
 */
package net.cyrofen.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class MOBScorpionPlayerCollidesWithThisEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MOBScorpionPlayerCollidesWithThisEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, 60));
	}
}
