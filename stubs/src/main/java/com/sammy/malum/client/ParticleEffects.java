// Stand-in for Malum's ParticleEffects: records the glimmer in the level.
package com.sammy.malum.client;

import java.awt.Color;
import net.minecraft.world.level.Level;

public class ParticleEffects {
    public static void spawnSpiritGlimmerParticles(Level level, double x, double y, double z, Color color, Color endColor) { level.addParticle(x, y, z); }
}
