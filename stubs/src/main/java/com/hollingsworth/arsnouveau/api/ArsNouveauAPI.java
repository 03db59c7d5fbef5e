// Stand-in for Ars Nouveau's ArsNouveauAPI: keeps registered spell parts by id.
package com.hollingsworth.arsnouveau.api;

import com.hollingsworth.arsnouveau.api.spell.AbstractSpellPart;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class ArsNouveauAPI {
    private static final ArsNouveauAPI INSTANCE = new ArsNouveauAPI();
    private final Map<ResourceLocation, AbstractSpellPart> spellParts = new LinkedHashMap<>();

    public static ArsNouveauAPI getInstance() { return INSTANCE; }

    public void registerSpell(AbstractSpellPart part) { spellParts.put(part.getRegistryName(), part); }

    public Map<ResourceLocation, AbstractSpellPart> getSpellpartMap() { return spellParts; }
}
