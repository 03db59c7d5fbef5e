/*
 * Connects Forge events to the mod's custom mechanics. A kill by a player wielding a severing tool
 * drops the output of the first Severing recipe whose input matches the victim's type. Modifying a
 * root-tagged block with a seeding tool drops the Seeding recipe output, removes the block and may
 * wear the tool. The first login of each player hands out the Patchouli notebook, tracked by a
 * flag in persistent player data. Load completion passes the event to the skyblock builder
 * compatibility config. Both item-dropping paths share one static Random for the durability
 * amount.
 */
package com.drarodex.maland.event;

import com.drarodex.maland.compability.patchouli.BookRegistry;
import com.drarodex.maland.compability.patchouli.PatchouliCombat;
import com.drarodex.maland.compability.skyblockbuilder.skyblockbuilderCombat;
import com.drarodex.maland.recipes.SeedingRecipe;
import com.drarodex.maland.recipes.SeveringRecipe;
import com.drarodex.maland.registry.EnchantmentsRegistry;

import java.util.Random;

import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;

import team.lodestar.lodestone.systems.recipe.IngredientWithCount;

@Mod.EventBusSubscriber
public class MalandEvents {
/**
 * Shared by both drop handlers to pick the random durability amount.
 */
static Random r = new Random();

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        SeveringEvent(event);
    }
    @SubscribeEvent
    public static void onBlockModification(BlockEvent.BlockToolModificationEvent event) {

        SeedingEvent(event);
    }
    @SubscribeEvent
    public static void onFinishLoad(FMLLoadCompleteEvent event) {
        skyblockbuilderCombat.loadConfig(event);
    }
    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        getStartNoteBook(event);
    }
    /**
     * Returns early when the entity's level flag f_46443_ is set or Patchouli support is not
     * loaded, so the flag is never written in those cases.
     */
    public static void getStartNoteBook(PlayerEvent.PlayerLoggedInEvent event){
        if (event.getEntity().f_19853_.f_46443_) {
            return;

        }
        if (!PatchouliCombat.LOADED) {
            return;
        }
        Player player = event.getEntity();
        CompoundTag playerData = player.getPersistentData();
        CompoundTag data;
        // A new compound is used when none is stored yet; the put below attaches it, otherwise the
        // flag would be lost.
        if (!playerData.m_128441_("PlayerPersisted")) {
            data = new CompoundTag();
        } else {
            data = playerData.m_128469_("PlayerPersisted");
        }
        // Hand out the notebook only once per player
        if (!data.m_128471_("maland:start_notebook")) {
            ItemStack stack = new ItemStack(BookRegistry.NOTEBOOK.get());
            player.m_150109_().m_36054_(stack);
            data.m_128379_("maland:start_notebook", true);
            playerData.m_128365_("PlayerPersisted", data);
        }
    }

    /**
     * Drops a severing item when a player kills a living entity with a qualifying weapon.
     */
    public static void SeveringEvent(LivingDeathEvent event){
        if (event.isCanceled()) {
            return;
        }


        DamageSource source = event.getSource();
        LivingEntity target = event.getEntity();
        LivingEntity attacker = null;
        // Only a living entity from m_7639_ counts as attacker; any other source ends the handler.
        if (source.m_7639_() instanceof LivingEntity livingAttacker) {
            attacker = livingAttacker;
        }
        if (attacker == null) {
            return;
        }
        if (attacker instanceof Player player) {
            ItemStack weaponStack = player.m_21205_();
            // The weapon qualifies either by the maland:severing_tool item tag or by any level of
            // the Severing enchantment.
            if(weaponStack.m_204117_(TagKey.m_203882_(Registry.f_122904_,new ResourceLocation("maland","severing_tool")))|| EnchantmentHelper.m_44843_(EnchantmentsRegistry.SEVERING.get(), weaponStack)>0  ) {

                {

                    var stack = new ItemStack(Items.f_41852_);

                     // The first recipe whose input equals the victim's m_6095_ wins; later
                     // matches are never looked at.
                     for (SeveringRecipe i : SeveringRecipe.getList()) {
                         if (target.m_6095_() == i.input){
                             stack = i.output.getStack();
                             break;
                         }

                    }
                    // This test runs before spawning and damage, so a victim without a recipe
                    // costs the weapon no durability.
                    if (stack.m_41619_()) return;
                    ItemEntity itemEntity = new ItemEntity(player.f_19853_, target.m_20182_().f_82479_, target.m_20182_().f_82480_, target.m_20182_().f_82481_,stack);
                    player.f_19853_.m_7967_(itemEntity);
                    // r.nextInt(10, 50) picks an amount from 10 to 49 for m_220157_; when that
                    // returns true the stack shrinks by one.
                    if (weaponStack.m_220157_(r.nextInt(10, 50), RandomSource.m_216327_(), (ServerPlayer) player)) weaponStack.m_41774_(1);

                }
            }
        }
    }
    /**
     * Turns a tool modification on a root-tagged block into a Seeding drop, skipping cancelled or
     * simulated events and levels where m_5776_ holds.
     */
    public static void SeedingEvent(BlockEvent.BlockToolModificationEvent event){
        if (event.isCanceled() || event.isSimulated() || event.getLevel().m_5776_()) {
            return;
        }
        if(event.getState().m_204336_(TagKey.m_203882_(Registry.f_122901_,new ResourceLocation("maland","root")))){



            ItemStack toolStack = event.getHeldItemStack();
            // Qualifies by the maland:seeding_tool item tag or by any Seeding enchantment level,
            // mirroring the severing check.
            if(toolStack.m_204117_(TagKey.m_203882_(Registry.f_122904_,new ResourceLocation("maland","seeding_tool"))) ||  EnchantmentHelper.m_44843_(EnchantmentsRegistry.SEEDING.get(), toolStack) >0) {


                Player player = event.getPlayer();

                {
                    // With no output available the handler stops before the block is removed or
                    // the tool damaged.
                    IngredientWithCount output = SeedingRecipe.getOutput();
                    if (output == null) return;
                    ItemStack stack = output.getStack();
                    // Spawns at the block's integer coordinates rather than its centre.
                    ItemEntity itemEntity = new ItemEntity(player.f_19853_, event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), stack);
                    player.f_19853_.m_7967_(itemEntity);
                    // Replace the root block with air
                    player.f_19853_.m_7731_(event.getPos(), Blocks.f_50016_.m_49966_(), 3);
                    // Same 10 to 49 durability roll as severing, but no player is passed to
                    // m_220157_.
                    if (toolStack.m_220157_(r.nextInt(10, 50), RandomSource.m_216327_(), null)) toolStack.m_41774_(1);
                }
            }
        }
    }



}
