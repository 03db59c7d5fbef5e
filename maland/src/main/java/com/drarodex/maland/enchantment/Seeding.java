/*
 * Defines a rare enchantment in the digger category, usable from the main-hand or off-hand slot,
 * whose m_6586_ override returns a constant 1.
 */
package com.drarodex.maland.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class Seeding extends Enchantment {
    public Seeding() {

        super(Rarity.RARE, EnchantmentCategory.DIGGER, new EquipmentSlot[]{
                EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND
        });
    }
    public int m_6586_() {
        return 1;
    }

}
