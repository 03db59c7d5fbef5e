// Stand-in for Minecraft's Items: only the vanilla items that the mod and its data name.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = Blocks.f_50016_.m_5456_();
    public static final Item f_42397_ = register("netherite_hoe", 2031);
    public static final Item f_42404_ = register("wheat_seeds", 0);

    static {
        register("melon_seeds", 0);
        register("rotten_flesh", 0);
    }

    private static Item register(String id, int durability) {
        Item.Properties properties = new Item.Properties();
        return ForgeRegistries.ITEMS.register(new ResourceLocation(id), new Item(durability > 0 ? properties.m_41503_(durability) : properties));
    }
}
