// Stand-in for Ars Nouveau's SpellContext.
package com.hollingsworth.arsnouveau.api.spell;

public class SpellContext {}
