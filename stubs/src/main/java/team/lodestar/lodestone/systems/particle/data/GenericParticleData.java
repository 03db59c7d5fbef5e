// Stand-in for Lodestone's GenericParticleData and its builder.
package team.lodestar.lodestone.systems.particle.data;

import team.lodestar.lodestone.systems.easing.Easing;

/**
 * Values and easings are ignored here, unlike Lodestone.
 */
public class GenericParticleData {
    public static GenericParticleData create(float... values) { return new GenericParticleData(); }

    public GenericParticleData setEasing(Easing... easings) { return this; }

    public GenericParticleData build() { return this; }
}
