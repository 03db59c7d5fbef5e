/*
 * A Tinkers' Construct modifier that, after a hit on a living target that passes the check, sets
 * Malum's exposed-soul duration to the level squared times 20.
 */
package com.drarodex.maland.compability.tinker;

import com.sammy.malum.common.capability.MalumLivingEntityDataCapability;

import net.minecraft.world.entity.LivingEntity;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public class SpiritHunterModifier extends Modifier {
    @Override
    public int afterEntityHit(IToolStackView tool, int level, ToolAttackContext context, float damageDealt) {
        LivingEntity target = context.getLivingTarget();
        if (target != null && target.m_6084_()) {
            // This overwrites any earlier duration rather than adding to it. Level 3 gives 3 * 3 *
            // 20 = 180, as TinkerArsTest checks.
            MalumLivingEntityDataCapability.getCapability(target).soulData.exposedSoulDuration = level * level * 20;
        }
        return 0;
    }
}
