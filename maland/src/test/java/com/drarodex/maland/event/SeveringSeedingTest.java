/*
 * Tests the severing and seeding event handlers and the network form of the recipes. A zombie
 * killed by a player holding a tagged or enchanted tool drops the severing output and damages the
 * weapon, breaking one that is nearly worn out; nothing drops without such a tool or when the
 * killer is not a player. Tilling rooted dirt with a hoe removes the block, drops one of two seeds
 * and damages the hoe. Other blocks, canceled events, simulated events, client-side events, and an
 * emptied cached list with a fresh client level do nothing. Every recipe, once written, read back
 * and written again, must give the same bytes.
 */
package com.drarodex.maland.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarodex.maland.Booted;
import com.drarodex.maland.recipes.SeedingRecipe;
import com.drarodex.maland.recipes.SpiritDataRecipe;
import com.drarodex.maland.registry.EnchantmentsRegistry;
import com.drarodex.maland.registry.ItemsRegistry;
import com.drarodex.maland.registry.RecipesRegistry;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class SeveringSeedingTest extends Booted {
    /**
     * Drops are matched by exact x, so each case uses its own x to keep its results apart in the
     * shared level.
     */
    private static List<ItemStack> dropsAt(double x) {
        return level().entities.stream().filter(e -> e instanceof ItemEntity && e.m_20182_().f_82479_ == x).map(e -> ((ItemEntity) e).m_32055_()).toList();
    }

    private static List<ItemStack> kill(double x, ItemStack weapon, boolean byPlayer) {
        ServerPlayer player = newPlayer();
        player.m_21008_(InteractionHand.MAIN_HAND, weapon);
        LivingEntity zombie = EntityType.ZOMBIE.m_20615_(level());
        zombie.setPos(x, 64, 0);
        // When byPlayer is false, another zombie is the source, so only the kind of killer differs
        // from the player case.
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(zombie, new DamageSource(byPlayer ? player : EntityType.ZOMBIE.m_20615_(level()))));
        return dropsAt(x);
    }

    @Test
    void aPlayerKillWithASeveringToolDropsTheOutputAndDamagesOrBreaksTheWeapon() {
        ItemStack tagged = new ItemStack(ItemsRegistry.netherstar_scythe.get());
        List<ItemStack> drops = kill(2000, tagged, true);
        assertEquals(1, drops.size());
        assertEquals("minecraft:rotten_flesh", drops.get(0).m_41720_().toString());
        // Damage is checked as a range from 10 to under 50. The message shows the actual value on
        // failure.
        assertTrue(tagged.getDamageValue() >= 10 && tagged.getDamageValue() < 50, "" + tagged.getDamageValue());

        ItemStack enchanted = new ItemStack(ItemsRegistry.diamond_scythe.get());
        enchanted.m_41663_(EnchantmentsRegistry.SEVERING.get(), 1);
        assertEquals(1, kill(2001, enchanted, true).size());
        // A diamond scythe with neither the tag nor the enchantment gives no drop.
        assertEquals(0, kill(2002, new ItemStack(ItemsRegistry.diamond_scythe.get()), true).size());
        // The same tagged weapon gives nothing when a zombie, not a player, made the kill.
        assertEquals(0, kill(2003, tagged, false).size());
        ItemStack worn = new ItemStack(ItemsRegistry.netherstar_scythe.get());
        // The damage is set to 10 below the maximum, so a cost of at least 10 uses up the rest of
        // the weapon.
        worn.m_220157_(worn.m_41720_().properties.maxDamage - 10, null, null);
        kill(2004, worn, true);
        assertTrue(worn.m_41619_());
    }

    private static BlockEvent.BlockToolModificationEvent till(Level level, BlockPos pos, Block block, ItemStack tool, boolean simulate) {
        // The block is placed first so the handler finds it in the level. The event then carries
        // the same block state.
        level.m_7731_(pos, block.m_49966_(), 3);
        return new BlockEvent.BlockToolModificationEvent(level, pos, block.m_49966_(), newPlayer(), tool, simulate);
    }

    @Test
    void tillingARootWithASeedingToolDropsASeedAndRemovesTheBlock() throws ReflectiveOperationException {
        Block rootedDirt = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("rooted_dirt"));
        Block dirt = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("dirt"));
        ItemStack hoe = new ItemStack(Items.f_42397_);
        BlockPos pos = new BlockPos(2100, 64, 0);
        MinecraftForge.EVENT_BUS.post(till(level(), pos, rootedDirt, hoe, false));
        assertEquals(Blocks.f_50016_, level().m_8055_(pos).m_60734_());
        // The seed must be one of the two seeding outputs.
        assertTrue(List.of("minecraft:wheat_seeds", "minecraft:melon_seeds").contains(dropsAt(2100).get(0).m_41720_().toString()));
        assertTrue(hoe.getDamageValue() >= 10 && hoe.getDamageValue() < 50);
        ItemStack worn = new ItemStack(Items.f_42397_);
        worn.m_220157_(worn.m_41720_().properties.maxDamage - 10, null, null);
        MinecraftForge.EVENT_BUS.post(till(level(), new BlockPos(2102, 64, 0), rootedDirt, worn, false));
        assertTrue(worn.m_41619_());

        BlockPos other = new BlockPos(2101, 64, 0);
        MinecraftForge.EVENT_BUS.post(till(level(), other, dirt, hoe, false));
        // pos held rooted dirt again after till placed it, so a canceled event must leave it
        // there.
        BlockEvent.BlockToolModificationEvent canceled = till(level(), pos, rootedDirt, hoe, false);
        canceled.setCanceled(true);
        MinecraftForge.EVENT_BUS.post(canceled);
        // The damage is captured here, so the later equality check covers only the simulated and
        // the client-side tills.
        int damage = hoe.getDamageValue();
        Level client = Minecraft.m_91087_().f_91073_;
        BlockPos predicted = new BlockPos(2103, 64, 0);
        // The same position is tilled once as a simulation on the server level and once,
        // unsimulated, on the client level. Neither may change the block or drop anything.
        MinecraftForge.EVENT_BUS.post(till(level(), predicted, rootedDirt, hoe, true));
        MinecraftForge.EVENT_BUS.post(till(client, predicted, rootedDirt, hoe, false));
        assertEquals(dirt, level().m_8055_(other).m_60734_());
        assertEquals(rootedDirt, level().m_8055_(pos).m_60734_());
        assertEquals(rootedDirt, level().m_8055_(predicted).m_60734_());
        assertEquals(rootedDirt, client.m_8055_(predicted).m_60734_());
        assertEquals(damage, hoe.getDamageValue());
        assertEquals(0, dropsAt(2101).size() + dropsAt(2103).size());
        // Only the first till left a drop at x 2100.
        assertEquals(1, dropsAt(2100).size());

        // Reflection empties SeedingRecipe's static list field, and a fresh Level replaces the
        // client level for one till. That till must then change nothing.
        Field cached = SeedingRecipe.class.getDeclaredField("list");
        cached.setAccessible(true);
        cached.set(null, new ArrayList<>());
        Minecraft.m_91087_().f_91073_ = new Level(true);
        try {
            MinecraftForge.EVENT_BUS.post(till(level(), pos, rootedDirt, hoe, false));
        } finally {
            Minecraft.m_91087_().f_91073_ = client;
            cached.set(null, new ArrayList<>());
        }
        assertEquals(rootedDirt, level().m_8055_(pos).m_60734_());
        assertEquals(1, dropsAt(2100).size());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void everySerializerGivesBackTheSameRecipeThroughTheNetworkForm() {
        // All five recipe types are covered. Spirit data recipes are taken from
        // SpiritDataRecipe.getSpiritDatas instead of the level's recipe manager.
        for (RecipeType<?> type : List.of(RecipesRegistry.SOULER.get(), RecipesRegistry.SOULER_REQUIRE.get(), RecipesRegistry.SEVERING.get(), RecipesRegistry.SEEDING.get(), RecipesRegistry.SPIRIT_DATA.get())) {
            List<? extends Recipe<?>> recipes = type == RecipesRegistry.SPIRIT_DATA.get() ? SpiritDataRecipe.getSpiritDatas() : level().m_7465_().m_44013_((RecipeType) type);
            // Requiring at least one recipe per type keeps the inner loop from passing on an empty
            // list.
            assertTrue(recipes.size() > 0);
            for (Recipe<?> recipe : recipes) {
                RecipeSerializer serializer = recipe.m_7707_();
                FriendlyByteBuf sent = new FriendlyByteBuf(Unpooled.buffer());
                serializer.m_6178_(sent, recipe);
                // The read uses a copy of the sent bytes, so reading cannot move the original
                // buffer's reader index before the hex dump below.
                Recipe<?> received = serializer.m_8005_(recipe.m_6423_(), new FriendlyByteBuf(sent.source.copy()));
                FriendlyByteBuf again = new FriendlyByteBuf(Unpooled.buffer());
                serializer.m_6178_(again, received);
                // Writing, reading and writing again must give identical bytes. Fields the
                // serializer never writes are not covered by this check.
                assertEquals(ByteBufUtil.hexDump(sent.source), ByteBufUtil.hexDump(again.source));
                // The recipe read back must also report the type it was fetched under.
                assertEquals(type, received.m_6671_());
            }
        }
    }
}
