// Stand-in for Lodestone's ColorParticleData and its builder.
package team.lodestar.lodestone.systems.particle.data;

import java.awt.Color;
import team.lodestar.lodestone.systems.easing.Easing;

/**
 * The colors, easing and coefficient are all ignored in this stub.
 */
public class ColorParticleData {
    public static ColorParticleData create(Color start, Color end) { return new ColorParticleData(); }

    public ColorParticleData setEasing(Easing easing) { return this; }

    public ColorParticleData setCoefficient(float coefficient) { return this; }

    public ColorParticleData build() { return this; }
}
