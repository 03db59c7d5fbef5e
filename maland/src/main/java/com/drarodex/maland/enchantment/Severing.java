/*
 * Defines a rare weapon-category enchantment usable only from the main-hand slot, with m_6586_
 * returning a constant 1.
 */
package com.drarodex.maland.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class Severing extends Enchantment {
    public Severing() {

        super(Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{
                EquipmentSlot.MAINHAND
        });
    }
    public int m_6586_() {
        return 1;
    }

}
