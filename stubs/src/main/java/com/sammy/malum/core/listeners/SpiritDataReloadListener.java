// Stand-in for Malum's SpiritDataReloadListener: the loaded spirit data of each entity type.
package com.sammy.malum.core.listeners;

import com.sammy.malum.core.systems.spirit.MalumEntitySpiritData;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class SpiritDataReloadListener {
    public static final Map<ResourceLocation, MalumEntitySpiritData> SPIRIT_DATA = new LinkedHashMap<>();
}
