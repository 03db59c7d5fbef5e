/*
 * Extends the Malum scythe so every hit, after the base scythe behaviour, exposes the souls of
 * living entities in a box around the target for a fixed duration set per item. The box grows with
 * the attacker's Enchantments.f_44983_ level.
 */
package com.drarodex.maland.items;

import com.sammy.malum.common.capability.MalumLivingEntityDataCapability;
import com.sammy.malum.common.item.curiosities.weapons.MalumScytheItem;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class MalandScytheItem extends MalumScytheItem {
    /**
     * Ticks written to exposedSoulDuration; fixed at construction, the same for every entity hit.
     */
    final int time;
public MalandScytheItem(Tier tier, float attackDamageIn, float attackSpeedIn, Item.Properties builderIn,int time) {
    super(tier, attackDamageIn, attackSpeedIn, builderIn);
    this.time = time;
}

    @Override
    public void hurtEvent(LivingHurtEvent event, LivingEntity attacker, LivingEntity target, ItemStack stack) {
        // Base scythe handling runs first, so the exposure below is applied after it.
        super.hurtEvent(event, attacker, target, stack);
        int level = EnchantmentHelper.m_44836_(Enchantments.f_44983_, attacker);
        // Expose the souls of all living entities around the target, wider with sweeping edge
        target.f_19853_.m_45933_(attacker,target.m_20191_().m_82400_(1+level*0.25f)).forEach((e)->{
            if (e instanceof LivingEntity livingEntity) {
                // Only entities passing m_6084_ are exposed; the duration is overwritten, not
                // added.
                if (livingEntity.m_6084_()) {

                    MalumLivingEntityDataCapability.getCapability(livingEntity).soulData.exposedSoulDuration = time;
                }
            }
        });

    }
}
