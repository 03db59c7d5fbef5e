// Stand-in for Malum's SpiritShardItem.
package com.sammy.malum.common.item.spirit;

import com.sammy.malum.core.systems.spirit.MalumSpiritType;
import net.minecraft.world.item.Item;

public class SpiritShardItem extends Item {
    public final MalumSpiritType type;

    public SpiritShardItem(Properties properties, MalumSpiritType type) {
        super(properties);
        this.type = type;
    }
}
