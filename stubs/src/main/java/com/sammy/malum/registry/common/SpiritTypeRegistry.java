// Stand-in for Malum's SpiritTypeRegistry.
package com.sammy.malum.registry.common;

import com.sammy.malum.core.systems.spirit.MalumSpiritType;
import java.awt.Color;
import java.util.LinkedHashMap;
import java.util.Map;

public class SpiritTypeRegistry {
    public static final Map<String, MalumSpiritType> SPIRITS = new LinkedHashMap<>();

    static {
        String[] names = {"sacred", "wicked", "arcane", "eldritch", "aerial", "aqueous", "earthen", "infernal"};
        for (int i = 0; i < names.length; i++) {
            // Colours are spread by hue here instead of using Malum's own spirit colours.
            Color color = Color.getHSBColor(i / 8f, 0.8f, 1f);
            SPIRITS.put(names[i], new MalumSpiritType(names[i], color, color.darker()));
        }
    }
}
