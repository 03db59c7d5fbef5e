// Stand-in for Malum's MalumTab: a creative tab with an item as its icon.
package com.sammy.malum.registry.common.item.tabs;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

public class MalumTab extends CreativeModeTab {
    private final RegistryObject<Item> icon;

    public MalumTab(String label, RegistryObject<Item> icon) {
        super(label);
        this.icon = icon;
    }

    @Override
    public ItemStack m_6976_() { return new ItemStack(icon.get()); }
}
