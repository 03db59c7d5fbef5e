// Stand-in for Ars Nouveau's AbstractAugment.
package com.hollingsworth.arsnouveau.api.spell;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractAugment extends AbstractSpellPart {
    protected AbstractAugment(String id, String name) { super(new ResourceLocation("ars_nouveau", id), name); }

    @Override
    public int getDefaultManaCost() { return 0; }

    @Override
    protected Set<AbstractAugment> getCompatibleAugments() { return Set.of(); }
}
