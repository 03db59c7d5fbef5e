/*
 * Runs Skyblock Builder support only when that mod is present: init stores this and copies the
 * templates, while loadConfig reloads them.
 */
package com.drarodex.maland.compability.skyblockbuilder;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;

public class skyblockbuilderCombat {
    public static boolean LOADED;

    public static void init() {
        LOADED = ModList.get().isLoaded("skyblockbuilder");
        if (LOADED) CopyTemplates.copy();
    }

    /**
     * LOADED is set by init, so init must run before load completes, or loadConfig does nothing.
     */
    public static void loadConfig(FMLLoadCompleteEvent event) {
        if (LOADED) CopyTemplates.load();
    }
}
