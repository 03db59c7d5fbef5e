/*
 * Records whether Patchouli is present and registers the notebook only when it is.
 */
package com.drarodex.maland.compability.patchouli;

import net.minecraftforge.fml.ModList;

public class PatchouliCombat {
    public static boolean LOADED;

    public static void init() {
        LOADED = ModList.get().isLoaded("patchouli");

        if (LOADED) {
            BookRegistry.init();
        }
    }
}
