// Stand-in for Tinkers' Construct's ToolAttackContext.
package slimeknights.tconstruct.library.tools.context;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Holds only attacker and target, unlike Tinkers' fuller context.
 */
public record ToolAttackContext(LivingEntity attacker, Entity target) {
    public LivingEntity getLivingTarget() { return target instanceof LivingEntity living ? living : null; }
}
