// Stand-in for Minecraft's EnchantmentHelper: levels on a stack or on an entity's equipment, and the post-attack hook.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int m_44843_(Enchantment enchantment, ItemStack stack) { return stack.enchantments.getOrDefault(enchantment, 0); }

    public static int m_44836_(Enchantment enchantment, LivingEntity entity) {
        int level = 0;
        for (EquipmentSlot slot : enchantment.slots) level = Math.max(level, m_44843_(enchantment, entity.getItemBySlot(slot)));
        return level;
    }

    /**
     * Visits only the main-hand stack; Minecraft visits every equipped item and skips a null user.
     */
    public static void m_44896_(LivingEntity user, Entity target) {
        user.m_21205_().enchantments.forEach((enchantment, level) -> enchantment.m_7677_(user, target, level));
    }
}
