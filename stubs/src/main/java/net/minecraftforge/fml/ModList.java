// Stand-in for Forge's ModList: the ids of the loaded mods, which the host sets.
package net.minecraftforge.fml;

import java.util.Set;

public class ModList {
    private static ModList instance = new ModList(Set.of());
    private final Set<String> ids;

    private ModList(Set<String> ids) { this.ids = ids; }

    public static ModList get() { return instance; }

    public static void set(Set<String> ids) { instance = new ModList(Set.copyOf(ids)); }

    public boolean isLoaded(String id) { return ids.contains(id); }
}
