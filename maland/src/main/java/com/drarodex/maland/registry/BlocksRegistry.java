/*
 * Declares the mod's blocks and their matching block items in two deferred registers that share
 * the maland namespace. Each item supplier calls get() on its block, so an item can only be built
 * after the block registry is filled, which Forge does before items. The souler block receives the
 * block-entity handle from BlockEntitiesRegistry instead of a resolved type.
 */
package com.drarodex.maland.registry;

import com.drarodex.maland.machine.SoulerBlock;
import com.sammy.malum.registry.common.block.MalumBlockProperties;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlocksRegistry {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "maland");
    public static final DeferredRegister<Item> BLOCK_ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "maland");

    /**
     * setBlockEntity gets the RegistryObject itself, not get(), because the block-entity type is
     * registered after blocks and does not exist yet when this supplier runs.
     */
    public static final RegistryObject<Block> SOULER
            = BLOCKS.register("souler", () ->
            new SoulerBlock<>(MalumBlockProperties.RUNEWOOD().requiresCorrectToolForDrops().setCutoutRenderType().noOcclusion()).setBlockEntity(BlockEntitiesRegistry.SOULER_ENTITY));

    public static final RegistryObject<Item> SOULER_ITEM = BLOCK_ITEMS.register("souler", () ->
            new BlockItem(SOULER.get(), ItemsRegistry.DEFAULT_PROPERTIES()));

    /**
     * Same properties as souler without setCutoutRenderType and noOcclusion, and a plain Block
     * with no entity.
     */
    public static final RegistryObject<Block> CACTUS_PLANK
            = BLOCKS.register("cactus_plank", () ->
            new Block(MalumBlockProperties.RUNEWOOD().requiresCorrectToolForDrops()));

    public static final RegistryObject<Item> CACTUS_PLANK_ITEM = BLOCK_ITEMS.register("cactus_plank", () ->
            new BlockItem(CACTUS_PLANK.get(), ItemsRegistry.DEFAULT_PROPERTIES()));

    public static final RegistryObject<Block> BAMBOO_PLANK
            = BLOCKS.register("bamboo_plank", () ->
            new Block(MalumBlockProperties.RUNEWOOD().requiresCorrectToolForDrops()));

    public static final RegistryObject<Item> BAMBOO_PLANK_ITEM = BLOCK_ITEMS.register("bamboo_plank", () ->
            new BlockItem(BAMBOO_PLANK.get(), ItemsRegistry.DEFAULT_PROPERTIES()));
}
