// Stand-in for Malum's mod class: registers its items, its scythe hook and the entity spirit data it ships.
package com.sammy.malum;

import com.sammy.malum.common.item.curiosities.weapons.MalumScytheItem;
import com.sammy.malum.core.listeners.SpiritDataReloadListener;
import com.sammy.malum.core.systems.recipe.SpiritWithCount;
import com.sammy.malum.core.systems.spirit.MalumEntitySpiritData;
import com.sammy.malum.registry.common.SpiritTypeRegistry;
import com.sammy.malum.registry.common.item.ItemRegistry;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class MalumMod {
    public MalumMod() {
        ItemRegistry.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        MinecraftForge.EVENT_BUS.register(MalumScytheItem.class);
        // Zombie spirit data is put in directly here, whereas Malum loads it from data files on
        // reload.
        SpiritDataReloadListener.SPIRIT_DATA.put(new ResourceLocation("zombie"), new MalumEntitySpiritData(List.of(
                new SpiritWithCount(SpiritTypeRegistry.SPIRITS.get("wicked"), 1), new SpiritWithCount(SpiritTypeRegistry.SPIRITS.get("earthen"), 1))));
    }

    public static ResourceLocation malumPath(String path) { return new ResourceLocation("malum", path); }
}
