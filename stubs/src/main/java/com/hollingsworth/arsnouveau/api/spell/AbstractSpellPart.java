// Stand-in for Ars Nouveau's AbstractSpellPart.
package com.hollingsworth.arsnouveau.api.spell;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractSpellPart {
    private final ResourceLocation registryName;

    /**
     * The name argument is dropped in this stub, unlike Ars Nouveau, where the spell part keeps
     * it.
     */
    protected AbstractSpellPart(ResourceLocation registryName, String name) { this.registryName = registryName; }

    public ResourceLocation getRegistryName() { return registryName; }

    public abstract int getDefaultManaCost();

    protected abstract Set<AbstractAugment> getCompatibleAugments();

    public Set<AbstractAugment> compatibleAugments() { return getCompatibleAugments(); }

    public SpellTier defaultTier() { return SpellTier.ONE; }

    protected Set<AbstractAugment> setOf(AbstractAugment... augments) { return Set.of(augments); }
}
