/*
 * Defines an uncommon weapon enchantment that, when its m_7677_ hook runs, marks a living target's
 * Malum soul as exposed for a time that grows with the enchantment level.
 */
package com.drarodex.maland.enchantment;

import com.sammy.malum.common.capability.MalumLivingEntityDataCapability;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class SpiritHunter extends Enchantment {
    public SpiritHunter() {

        super(Rarity.UNCOMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{
                EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND
        });
    }

    @Override
    public void m_7677_(LivingEntity user, Entity target, int level) {
        // Only living targets that pass m_6084_ are changed; other entities still reach the super
        // call below.
        if (target instanceof LivingEntity entity && entity.m_6084_()) {
            entity.f_19802_ = 0;
            // Duration grows with the square of the level: level 1 gives 20, level 2 gives 80,
            // level 3 gives 180.
            MalumLivingEntityDataCapability.getCapability(entity).soulData.exposedSoulDuration = level*level*20;
        }

        super.m_7677_(user, target, level);
    }

    public int m_6586_() {
        return 3;
    }

}
