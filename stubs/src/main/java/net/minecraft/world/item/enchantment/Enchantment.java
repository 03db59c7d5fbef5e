// Stand-in for Minecraft's Enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public class Enchantment {
    public final EquipmentSlot[] slots;

    /**
     * Rarity and category are dropped here.
     */
    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) { this.slots = slots; }

    public int m_6586_() { return 1; }

    public void m_7677_(LivingEntity user, Entity target, int level) {}

    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }
}
