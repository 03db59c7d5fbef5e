/*
 * Tests the Tinkers and Ars Nouveau compat: the spirit scythe item, the Spirit Hunter modifier's
 * exposure, the Spirit Hunter glyph's cost, tier, augments and effect, and that nothing registers
 * while both mods are absent.
 */
package com.drarodex.maland.compability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarodex.maland.Booted;
import com.drarodex.maland.compability.ars_nouveau.ArsNouveauCombat;
import com.drarodex.maland.compability.tinker.ModifierRegistry;
import com.drarodex.maland.compability.tinker.TinkerCombat;
import com.hollingsworth.arsnouveau.api.ArsNouveauAPI;
import com.hollingsworth.arsnouveau.api.spell.AbstractEffect;
import com.hollingsworth.arsnouveau.api.spell.SpellContext;
import com.hollingsworth.arsnouveau.api.spell.SpellResolver;
import com.hollingsworth.arsnouveau.api.spell.SpellStats;
import com.hollingsworth.arsnouveau.api.spell.SpellTier;
import com.hollingsworth.arsnouveau.common.spell.augment.AugmentAOE;
import com.hollingsworth.arsnouveau.common.spell.augment.AugmentPierce;
import com.hollingsworth.arsnouveau.common.spell.augment.AugmentSensitive;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import slimeknights.tconstruct.library.tools.context.ToolAttackContext;

class TinkerArsTest extends Booted {
    private static final ResourceLocation GLYPH = new ResourceLocation("maland", "glyph_spirit_hunter");

    @Test
    void theSpiritHunterModifierExposesWhatTheToolHits() {
        // The registry object and the id maland:spirit_scythe must resolve to the same item.
        assertEquals(ModifierRegistry.SCYTHE.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("maland", "spirit_scythe")));
        assertTrue(ModifierRegistry.SCYTHE.get().toolDefinition.meleeHarvest);
        LivingEntity target = EntityType.ZOMBIE.m_20615_(level());
        // A null tool is passed, because the modifier reads only the context and the level. Level
        // 3 gives 3 * 3 * 20 = 180.
        ModifierRegistry.SPIRIT_HUNTER.get().afterEntityHit(null, 3, new ToolAttackContext(newPlayer(), target), 5);
        assertEquals(180, exposed(target));
    }

    @Test
    void theGlyphIsRegisteredWithArsAndExposesALivingTarget() {
        // The glyph is fetched from the spell-part map by its id, so this also checks that it was
        // registered there.
        AbstractEffect glyph = (AbstractEffect) ArsNouveauAPI.getInstance().getSpellpartMap().get(GLYPH);
        assertEquals(30, glyph.getDefaultManaCost());
        assertEquals(SpellTier.ONE, glyph.defaultTier());
        assertEquals(Set.of(AugmentAOE.INSTANCE, AugmentPierce.INSTANCE, AugmentSensitive.INSTANCE), glyph.compatibleAugments());
        LivingEntity target = EntityType.ZOMBIE.m_20615_(level());
        // One resolve with default SpellStats must set the target's exposed duration to 20.
        glyph.onResolveEntity(new EntityHitResult(target), level(), null, new SpellStats(), new SpellContext(), new SpellResolver());
        assertEquals(20, exposed(target));
        // Resolving on an ItemEntity, which is not living, must complete without throwing. Nothing
        // else is asserted.
        glyph.onResolveEntity(new EntityHitResult(new ItemEntity(level(), 0, 0, 0, ItemStack.EMPTY)), level(), null, new SpellStats(), new SpellContext(), new SpellResolver());
    }

    @Test
    void withNeitherModLoadedNeitherRegisters() {
        // The map is emptied first, so any entry present after the jei-only init could only have
        // come from ArsNouveauCombat.
        ArsNouveauAPI.getInstance().getSpellpartMap().clear();
        loadMods("jei");
        TinkerCombat.init();
        ArsNouveauCombat.init();
        // Both results are captured before COMPAT is restored, so the assertions run only after
        // every mod is loaded again.
        boolean tinkers = TinkerCombat.LOADED;
        boolean ars = !ArsNouveauAPI.getInstance().getSpellpartMap().isEmpty();
        loadMods(COMPAT);
        // Running ArsNouveauCombat.init again under the full set puts the glyph back for later
        // tests, as the last assertion checks.
        ArsNouveauCombat.init();
        assertFalse(tinkers);
        assertFalse(ars);
        assertTrue(ArsNouveauAPI.getInstance().getSpellpartMap().containsKey(GLYPH));
    }
}
