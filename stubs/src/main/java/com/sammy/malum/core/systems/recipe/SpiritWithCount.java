// Stand-in for Malum's SpiritWithCount.
package com.sammy.malum.core.systems.recipe;

import com.sammy.malum.core.systems.spirit.MalumSpiritType;
import net.minecraft.world.item.ItemStack;

public record SpiritWithCount(MalumSpiritType type, int count) {
    public ItemStack getStack() { return new ItemStack(type.shard.get(), count); }

    public int getCount() { return count; }
}
