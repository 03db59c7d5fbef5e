/*
 * Registers the shared spirit hunter glyph with the Ars Nouveau API; reached only when that mod is
 * loaded.
 */
package com.drarodex.maland.compability.ars_nouveau;

import com.hollingsworth.arsnouveau.api.ArsNouveauAPI;

public class ArsNouveauRegistry {

    public static void register() {
        ArsNouveauAPI.getInstance().registerSpell(EffectSpiritHunter.INSTANCE);
    }
}
