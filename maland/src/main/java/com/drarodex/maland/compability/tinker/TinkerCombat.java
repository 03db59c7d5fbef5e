/*
 * Records whether Tinkers' Construct is loaded and, only then, registers the modifier and scythe.
 */
package com.drarodex.maland.compability.tinker;

import net.minecraftforge.fml.ModList;

public class TinkerCombat {
    public static boolean LOADED;

    public static void init() {
        LOADED = ModList.get().isLoaded("tconstruct");

        if (LOADED) ModifierRegistry.init();
    }
}
