// Stand-in for Ars Nouveau's SpellStats.
package com.hollingsworth.arsnouveau.api.spell;

public class SpellStats {}
