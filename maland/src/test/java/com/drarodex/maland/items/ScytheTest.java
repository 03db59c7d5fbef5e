/*
 * Checks two soul-exposure effects on zombies, using the level() and newPlayer() helpers from
 * Booted and reading each result through exposed(). The scythe test posts LivingHurtEvent on the
 * Forge event bus so the scythe's hurt hook runs, first with a plain diamond scythe and then with
 * Sweeping Edge 2 added to the same held stack. The other test calls EnchantmentHelper's hook with
 * the player and the target for a tool carrying Spirit Hunter 2. It also checks each enchantment's
 * maximum level.
 */
package com.drarodex.maland.items;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarodex.maland.Booted;
import com.drarodex.maland.registry.EnchantmentsRegistry;
import com.drarodex.maland.registry.ItemsRegistry;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.junit.jupiter.api.Test;

class ScytheTest extends Booted {
    /**
     * Spawns at height 64 on the z=0 row. Each test uses its own x range (1000s here, 1100 below),
     * so zombies from one test stay out of the other's reach.
     */
    static LivingEntity zombie(double x) {
        LivingEntity zombie = EntityType.ZOMBIE.m_20615_(level());
        zombie.setPos(x, 64, 0);
        level().m_7967_(zombie);
        return zombie;
    }

    @Test
    void aScytheHitExposesTheLivingSoulsAroundTheTargetWiderWithSweepingEdge() {
        ServerPlayer player = newPlayer();
        ItemStack scythe = new ItemStack(ItemsRegistry.diamond_scythe.get());
        player.m_21008_(InteractionHand.MAIN_HAND, scythe);
        // near is 1.5 blocks from target, far is 2 and dead is 0.5. Because dead's health is set
        // to 0, the plain hit catches target and near only.
        LivingEntity target = zombie(1000), near = zombie(1001.5), far = zombie(1002), dead = zombie(1000.5);
        dead.m_21153_(0);
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(target, new DamageSource(player)));
        assertEquals(500, exposed(target));
        assertEquals(500, exposed(near));
        assertEquals(0, exposed(far));
        assertEquals(0, exposed(dead));

        // This enchants the stack already in the player's hand, so the second hit uses level 2,
        // which must reach far at 2 blocks.
        scythe.m_41663_(Enchantments.f_44983_, 2);
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(target, new DamageSource(player)));
        assertEquals(500, exposed(far));
    }

    @Test
    void spiritHunterExposesTheTargetByLevelSquaredAndResetsItsInvulnerableTime() {
        ServerPlayer player = newPlayer();
        ItemStack sword = new ItemStack(ItemsRegistry.snow_shovel.get());
        sword.m_41663_(EnchantmentsRegistry.SPIRIT_HUNTER.get(), 2);
        player.m_21008_(InteractionHand.MAIN_HAND, sword);
        LivingEntity target = zombie(1100);
        // The timer starts at 10 so that the reset to 0 checked below is visible.
        target.f_19802_ = 10;
        EnchantmentHelper.m_44896_(player, target);
        // The test name ties this to level squared: 2 squared is 4, and 4 times 20 gives the
        // asserted 80.
        assertEquals(80, exposed(target));
        assertEquals(0, target.f_19802_);
        assertEquals(3, EnchantmentsRegistry.SPIRIT_HUNTER.get().m_6586_());
        assertEquals(1, EnchantmentsRegistry.SEVERING.get().m_6586_());
        assertEquals(1, EnchantmentsRegistry.SEEDING.get().m_6586_());
    }
}
