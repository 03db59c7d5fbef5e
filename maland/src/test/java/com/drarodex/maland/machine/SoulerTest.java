/*
 * Exercises the souler block and its block entity on the server level from Booted and on the
 * client level that Minecraft holds. Each test works at its own x coordinate so that placed blocks
 * do not meet. Shards reach the souler either by clicking the block with a held stack or through
 * the item-handler capability. Level ticks then convert the block one step east, count down the
 * "cd" value in the saved tag, and on the client spin the shards and add particles. Other tests
 * cover comparator output, drops on break, save and load through the tag, the accelerator scan and
 * the block entity renderer.
 */
package com.drarodex.maland.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarodex.maland.Booted;
import com.drarodex.maland.recipes.SoulerRequireRecipe;
import com.drarodex.maland.registry.BlockEntitiesRegistry;
import com.drarodex.maland.registry.BlocksRegistry;
import com.mojang.blaze3d.vertex.PoseStack;
import com.sammy.malum.common.block.curiosities.spirit_altar.IAltarAccelerator;
import com.sammy.malum.registry.common.SpiritTypeRegistry;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import team.lodestar.lodestone.systems.recipe.IngredientWithCount;

class SoulerTest extends Booted {
    private static final Block DIRT = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("dirt"));

    /**
     * Flag 3 makes setBlock update neighbours and notify clients. The cast assumes the block
     * creates a SoulerBlockEntity at pos when placed.
     */
    private static SoulerBlockEntity place(Level level, BlockPos pos) {
        level.m_7731_(pos, BlocksRegistry.SOULER.get().m_49966_(), 3);
        return (SoulerBlockEntity) level.m_7702_(pos);
    }

    /**
     * An unknown spirit name gives null from the map and then fails on .shard.
     */
    private static ItemStack shard(String spirit, int count) {
        return new ItemStack(SpiritTypeRegistry.SPIRITS.get(spirit).shard.get(), count);
    }

    /**
     * Calls the block's use method directly with the stack in the main hand, so the test sees the
     * InteractionResult and the hand afterwards without any ray trace.
     */
    private static InteractionResult click(Level level, BlockPos pos, ServerPlayer player, ItemStack held) {
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        return level.m_8055_(pos).m_60734_().use(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND);
    }

    /**
     * Returns null rather than throwing when the souler offers no item handler for that side.
     */
    private static IItemHandler handler(SoulerBlockEntity souler, Direction side) {
        return souler.getCapability(ForgeCapabilities.ITEM_HANDLER, side).orElse(null);
    }

    @Test
    void clicksPutShardsInOneKindPerSlotAndAnEmptyHandTakesThemOut() {
        BlockPos pos = new BlockPos(100, 64, 0);
        SoulerBlockEntity souler = place(level(), pos);
        ServerPlayer player = newPlayer();
        // A vanilla item is not a shard, so the stack of 5 must stay in the player's hand.
        click(level(), pos, player, new ItemStack(Items.f_42404_, 5));
        assertEquals(5, player.m_21205_().m_41613_());
        // Shards of 3 and then 2 sacred merge in slot 0 into 5, leaving one non-empty slot.
        click(level(), pos, player, shard("sacred", 3));
        click(level(), pos, player, shard("sacred", 2));
        assertEquals(5, souler.spiritInventory.getStackInSlot(0).m_41613_());
        assertEquals(1, souler.spiritInventory.nonEmptyItemAmount);
        IItemHandler handler = handler(souler, Direction.UP);
        assertSame(handler, handler(souler, null));
        // A sacred shard sent to slot 3 comes back whole (leftover 1) while slot 0 already holds
        // sacred shards.
        assertEquals(1, handler.insertItem(3, shard("sacred", 1), false).m_41613_());
        // An empty hand takes all 5 shards out of slot 0 and returns SUCCESS.
        assertEquals(InteractionResult.SUCCESS, click(level(), pos, player, ItemStack.EMPTY));
        assertEquals(5, player.m_21205_().m_41613_());
        assertTrue(souler.spiritInventory.getStackInSlot(0).m_41619_());

        // On the client level the same click returns CONSUME and stores nothing, so only the
        // server side changes the inventory.
        Level client = Minecraft.m_91087_().f_91073_;
        SoulerBlockEntity clientSouler = place(client, pos);
        assertEquals(InteractionResult.CONSUME, click(client, pos, player, shard("sacred", 3)));
        assertEquals(0, clientSouler.spiritInventory.nonEmptyItemAmount);
    }

    @Test
    void convertsTheInputBlockAndDrainsTheSlotsInOrder() {
        BlockPos pos = new BlockPos(200, 64, 0);
        BlockPos input = new BlockPos(201, 64, 0);
        SoulerBlockEntity souler = place(level(), pos);
        level().m_7731_(input, DIRT.m_49966_(), 3);
        IItemHandler handler = handler(souler, Direction.NORTH);
        handler.insertItem(0, shard("wicked", 4), false);
        handler.insertItem(2, shard("arcane", 8), false);
        // Records the count first so that the assertion below reads the first sound this test
        // adds.
        int sounds = level().sounds.size();
        // The dirt survives the first tick; the conversion shows only after the second.
        level().tick();
        assertEquals(DIRT, level().m_8055_(input).m_60734_());
        level().tick();
        String output = level().m_8055_(input).m_60734_().toString();
        // The test accepts either of two plank blocks as the output.
        assertTrue(List.of("maland:cactus_plank", "maland:bamboo_plank").contains(output), output);
        // Slot 0 ends empty from 4 and slot 2 ends at 2 from 8, so 4 wicked and 6 arcane shards
        // were spent.
        assertTrue(souler.spiritInventory.getStackInSlot(0).m_41619_());
        assertEquals(2, souler.spiritInventory.getStackInSlot(2).m_41613_());
        assertEquals(SoundEvents.f_12447_, level().sounds.get(sounds));
        // Right after a conversion the saved tag holds a cooldown of 100.
        assertEquals(100, souler.m_187482_().m_128451_("cd"));
    }

    @Test
    void tooFewShardsOrNoOutputConvertNothingButStartTheCooldownAndSaveAndLoadResume() {
        BlockPos pos = new BlockPos(300, 64, 0);
        BlockPos input = new BlockPos(301, 64, 0);
        SoulerBlockEntity souler = place(level(), pos);
        level().m_7731_(input, DIRT.m_49966_(), 3);
        // The test name treats 9 aerial shards as too few to convert the dirt.
        handler(souler, Direction.DOWN).insertItem(0, shard("aerial", 9), false);
        level().tick();
        level().tick();
        level().tick();
        assertEquals(DIRT, level().m_8055_(input).m_60734_());
        assertEquals(9, souler.spiritInventory.getStackInSlot(0).m_41613_());
        // Nothing converted, yet after three ticks the tag holds a cooldown of 99 and a searchX of
        // 2.
        assertEquals(99, souler.m_187482_().m_128451_("cd"));
        assertEquals(2, souler.m_187482_().m_128451_("searchX"));

        // A fresh block entity must write back a tag equal to the one it loaded and keep the 9
        // shards, so every saved field round-trips.
        SoulerBlockEntity loaded = new SoulerBlockEntity(pos, level().m_8055_(pos));
        loaded.m_142466_(souler.m_187482_());
        assertEquals(souler.m_187482_(), loaded.m_187482_());
        assertEquals(9, loaded.spiritInventory.getStackInSlot(0).m_41613_());

        Block rooted = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("rooted_dirt"));
        // This recipe takes rooted dirt and has no output. It goes into the level's shared recipe
        // list, and the finally block removes it so later tests in the same level never meet it.
        SoulerRequireRecipe noOutput = new SoulerRequireRecipe(new ResourceLocation("maland", "no_output"), new IngredientWithCount(Ingredient.m_43929_(rooted), 1), 1);
        SoulerRequireRecipe.getList(level()).add(noOutput);
        BlockPos other = new BlockPos(350, 64, 0);
        SoulerBlockEntity idle = place(level(), other);
        level().m_7731_(new BlockPos(351, 64, 0), rooted.m_49966_(), 3);
        handler(idle, Direction.UP).insertItem(0, shard("aerial", 9), false);
        try {
            level().tick();
            level().tick();
        } finally {
            SoulerRequireRecipe.getList(level()).remove(noOutput);
        }
        // With no output the rooted dirt stays in place and all 9 shards remain.
        assertEquals(rooted, level().m_8055_(new BlockPos(351, 64, 0)).m_60734_());
        assertEquals(9, idle.spiritInventory.getStackInSlot(0).m_41613_());
    }

    @Test
    void comparatorReadsTheFillAndBreakingDropsTheShards() {
        BlockPos pos = new BlockPos(400, 64, 0);
        SoulerBlockEntity souler = place(level(), pos);
        Block block = BlocksRegistry.SOULER.get();
        // The souler reports a comparator signal, and an empty souler reads 0.
        assertTrue(block.m_7278_(block.m_49966_()));
        assertEquals(0, block.m_6782_(block.m_49966_(), level(), pos));
        handler(souler, Direction.EAST).insertItem(0, shard("earthen", 64), false);
        // One full slot of 64 earthen shards reads as signal 2.
        assertEquals(2, block.m_6782_(block.m_49966_(), level(), pos));
        // Replacing the souler breaks it, and its 64 shards must drop as one item entity at x
        // 400.5, the centre of the block column.
        level().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        assertTrue(level().entities.stream().anyMatch(e -> e instanceof ItemEntity item && item.m_20182_().f_82479_ == 400.5
                && item.m_32055_().m_41613_() == 64));
    }

    @Test
    void acceleratorsInRangeRaiseSpeedUpToTheirLimit() {
        BlockPos pos = new BlockPos(500, 64, 0);
        SoulerBlockEntity souler = place(level(), pos);
        // The shared type allows at most 2 entries. The obelisks at x 501 to 503 are near, while
        // 510 is farther off.
        IAltarAccelerator.AltarAcceleratorType type = new IAltarAccelerator.AltarAcceleratorType(2);
        // These go straight into the level's blockEntities map, with no block placed behind them.
        for (int x : new int[]{501, 502, 503, 510}) level().blockEntities.put(new BlockPos(x, 64, 0), new Obelisk(new BlockPos(x, 64, 0), type));
        // Only this click comes between adding the obelisks and the checks, so it is what fills
        // the accelerators list here.
        click(level(), pos, newPlayer(), ItemStack.EMPTY);
        assertEquals(2, souler.accelerators.size());
        // 1 plus 2 accelerators at 0.25 each gives 1.5.
        assertEquals(1.5f, souler.speed);
    }

    @Test
    void onTheClientTheShardsSpinShowGlimmersAndAreDrawn() {
        Level client = Minecraft.m_91087_().f_91073_;
        BlockPos pos = new BlockPos(600, 64, 0);
        SoulerBlockEntity souler = place(client, pos);
        handler(souler, Direction.SOUTH).insertItem(0, shard("sacred", 1), false);
        handler(souler, Direction.SOUTH).insertItem(1, shard("infernal", 1), false);
        // The particle count is taken before the tick, so the check below covers only the glimmers
        // from the two filled slots.
        int particles = client.particles.size();
        client.tick();
        // One client tick moves the spin from its start to 1.5.
        assertEquals(1.5f, souler.spiritSpin);
        assertTrue(client.particles.size() - particles >= 2);

        // Builds the registered renderer for the souler's block entity type from its provider,
        // with an empty context.
        @SuppressWarnings("unchecked")
        BlockEntityRenderer<SoulerBlockEntity> renderer = ((BlockEntityRendererProvider<SoulerBlockEntity>) Minecraft.m_91087_().blockEntityRenderers
                .get(BlockEntitiesRegistry.SOULER_ENTITY.get())).m_173570_(new BlockEntityRendererProvider.Context());
        // Clears earlier draw records so that the count below covers only this render.
        Minecraft.m_91087_().drawn.clear();
        PoseStack poseStack = new PoseStack();
        // Two shards must give two draws, and depth 0 afterwards means every push on the pose
        // stack was matched by a pop.
        renderer.m_6922_(souler, 0, poseStack, null, 0, 0);
        assertEquals(2, Minecraft.m_91087_().drawn.size());
        assertEquals(0, poseStack.depth);
        // Slots 0 and 1 must sit at different x offsets at the same time value.
        assertNotEquals(souler.getSpiritOffset(0, 0).f_82479_, souler.getSpiritOffset(1, 0).f_82479_);
    }

    /**
     * A bare accelerator with no block entity type or state. It always allows acceleration, adds
     * 0.25 and reports the type passed in.
     */
    static class Obelisk extends BlockEntity implements IAltarAccelerator {
        private final AltarAcceleratorType type;

        Obelisk(BlockPos pos, AltarAcceleratorType type) {
            super(null, pos, null);
            this.type = type;
        }

        @Override
        public boolean canAccelerate() { return true; }

        @Override
        public AltarAcceleratorType getAcceleratorType() { return type; }

        @Override
        public float getAcceleration() { return 0.25f; }
    }
}
