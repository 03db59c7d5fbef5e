// Stand-in for Malum's MalumSpiritType: a spirit with its colours and its shard item.
package com.sammy.malum.core.systems.spirit;

import java.awt.Color;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class MalumSpiritType {
    public final String identifier;
    public RegistryObject<Item> shard;
    private final Color primary, secondary;

    public MalumSpiritType(String identifier, Color primary, Color secondary) {
        this.identifier = identifier;
        this.primary = primary;
        this.secondary = secondary;
    }

    public Color getPrimaryColor() { return primary; }

    public Color getSecondaryColor() { return secondary; }
}
