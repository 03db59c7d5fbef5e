/*
 * Ars Nouveau spell effect that marks a living target's soul as exposed through Malum's per-entity
 * data capability. One shared INSTANCE carries its id and display name and is the object
 * registered with Ars. Ars reads the cost, tier and allowed augments from it, and calls
 * onResolveEntity for each entity the spell hits.
 */
package com.drarodex.maland.compability.ars_nouveau;

import static com.drarodex.maland.Maland.MODID;

import com.hollingsworth.arsnouveau.api.spell.AbstractAugment;
import com.hollingsworth.arsnouveau.api.spell.AbstractEffect;
import com.hollingsworth.arsnouveau.api.spell.SpellContext;
import com.hollingsworth.arsnouveau.api.spell.SpellResolver;
import com.hollingsworth.arsnouveau.api.spell.SpellStats;
import com.hollingsworth.arsnouveau.api.spell.SpellTier;
import com.hollingsworth.arsnouveau.common.spell.augment.AugmentAOE;
import com.hollingsworth.arsnouveau.common.spell.augment.AugmentPierce;
import com.hollingsworth.arsnouveau.common.spell.augment.AugmentSensitive;
import com.sammy.malum.common.capability.MalumLivingEntityDataCapability;

import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class EffectSpiritHunter extends AbstractEffect {
    public static final EffectSpiritHunter INSTANCE = new EffectSpiritHunter(new ResourceLocation(MODID, "glyph_spirit_hunter"), "Spirit Hunter");

    public EffectSpiritHunter(ResourceLocation tag, String description) {
        super(tag, description);
    }

    @Override
    public int getDefaultManaCost() {
        return 30;
    }

    @NotNull
    @Override
    protected Set<AbstractAugment> getCompatibleAugments() {
        // Only these three augments may be attached; onResolveEntity never reads spellStats, so
        // none of them changes the value it sets.
        return setOf(AugmentAOE.INSTANCE, AugmentPierce.INSTANCE, AugmentSensitive.INSTANCE);
    }

    @Override
    public SpellTier defaultTier() {
        return SpellTier.ONE;
    }

    @Override
    public void onResolveEntity(EntityHitResult rayTraceResult, Level world, @Nullable LivingEntity shooter, SpellStats spellStats, SpellContext spellContext, SpellResolver spellResolver) {
        Entity target = rayTraceResult.m_82443_();
        // Hits on entities that are not living are ignored, since the capability lookup takes a
        // LivingEntity.
        if (target instanceof LivingEntity livingEntity) {
            // Overwrites rather than adds, so repeated hits reset the duration to 20 instead of
            // stacking; world and shooter play no part.
            MalumLivingEntityDataCapability.getCapability(livingEntity).soulData.exposedSoulDuration = 20F;
        }
    }

}
