/*
 * Records whether Ars Nouveau is loaded and registers the Ars glyph only when it is.
 */
package com.drarodex.maland.compability.ars_nouveau;

import net.minecraftforge.fml.ModList;

public class ArsNouveauCombat {

    public static boolean LOADED;

    public static void init() {
        LOADED = ModList.get().isLoaded("ars_nouveau");
        if (LOADED)
            ArsNouveauRegistry.register();
    }
}
