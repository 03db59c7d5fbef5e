// Stand-in for Lodestone's LodestoneParticleRegistry.
package team.lodestar.lodestone.registry.common.particle;

import net.minecraft.resources.ResourceLocation;

public class LodestoneParticleRegistry {
    /**
     * A bare id, not Lodestone's registered particle type.
     */
    public static final ResourceLocation STAR_PARTICLE = new ResourceLocation("lodestone", "star");
}
