// Stand-in for Forge's ForgeRegistries, in the order the host fires their register events.
package net.minecraftforge.registries;

import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
    public static final Registry<Block> BLOCKS = new Registry<>("block");
    public static final Registry<Item> ITEMS = new Registry<>("item");
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new Registry<>("block_entity_type");
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZERS = new Registry<>("recipe_serializer");
    public static final Registry<RecipeType<?>> RECIPE_TYPES = new Registry<>("recipe_type");
    public static final Registry<Enchantment> ENCHANTMENTS = new Registry<>("enchantment");
    public static final Registry<EntityType<?>> ENTITY_TYPES = Registry.f_122826_;
    /**
     * Register events fire for these seven registries only, while Forge fires one for every
     * registry.
     */
    public static final List<Registry<?>> ALL = List.of(BLOCKS, ITEMS, BLOCK_ENTITY_TYPES, RECIPE_SERIALIZERS, RECIPE_TYPES, ENCHANTMENTS, ENTITY_TYPES);
}
