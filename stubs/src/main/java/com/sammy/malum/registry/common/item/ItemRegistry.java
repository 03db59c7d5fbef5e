// Stand-in for Malum's ItemRegistry: one shard per spirit type and the crude scythe.
package com.sammy.malum.registry.common.item;

import com.sammy.malum.common.item.curiosities.weapons.MalumScytheItem;
import com.sammy.malum.common.item.spirit.SpiritShardItem;
import com.sammy.malum.registry.common.SpiritTypeRegistry;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "malum");
    public static final RegistryObject<Item> CRUDE_SCYTHE = ITEMS.register("crude_scythe", () -> new MalumScytheItem(Tiers.IRON, 0, 0.1f, new Item.Properties().m_41503_(350)));

    static {
        SpiritTypeRegistry.SPIRITS.values().forEach(type -> type.shard = ITEMS.register(type.identifier + "_spirit", () -> new SpiritShardItem(new Item.Properties(), type)));
    }
}
