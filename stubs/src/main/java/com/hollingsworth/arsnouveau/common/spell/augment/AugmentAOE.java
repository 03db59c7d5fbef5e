// Stand-in for Ars Nouveau's AugmentAOE.
package com.hollingsworth.arsnouveau.common.spell.augment;

import com.hollingsworth.arsnouveau.api.spell.AbstractAugment;

public class AugmentAOE extends AbstractAugment {
    public static final AugmentAOE INSTANCE = new AugmentAOE();

    private AugmentAOE() { super("glyph_aoe", "AOE"); }
}
