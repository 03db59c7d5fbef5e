// Stand-in for Malum's MalumScytheItem: its LivingHurtEvent hook calls hurtEvent when the attacker holds a scythe.
package com.sammy.malum.common.item.curiosities.weapons;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MalumScytheItem extends Item {
    public MalumScytheItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) { super(properties); }

    /**
     * This does nothing here, whereas Malum's scythe applies its sweep effects in this hook.
     */
    public void hurtEvent(LivingHurtEvent event, LivingEntity attacker, LivingEntity target, ItemStack stack) {}

    @SubscribeEvent
    public static void onHurt(LivingHurtEvent event) {
        if (event.getSource().m_7639_() instanceof LivingEntity attacker && attacker.m_21205_().m_41720_() instanceof MalumScytheItem scythe) {
            scythe.hurtEvent(event, attacker, event.getEntity(), attacker.m_21205_());
        }
    }
}
