// Stand-in for Minecraft's Blocks: only the vanilla blocks that the mod and its data name, each with its block item.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air");

    static {
        register("dirt");
        register("rooted_dirt");
    }

    private static Block register(String id) {
        Block block = ForgeRegistries.BLOCKS.register(new ResourceLocation(id), new Block(new BlockBehaviour.Properties()));
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), new BlockItem(block, new Item.Properties()));
        return block;
    }
}
