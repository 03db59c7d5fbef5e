// Stand-in for Lodestone's WorldParticleBuilder: the look is ignored; repeat records each particle in the level.
package team.lodestar.lodestone.systems.particle;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import team.lodestar.lodestone.systems.particle.data.ColorParticleData;
import team.lodestar.lodestone.systems.particle.data.GenericParticleData;
import team.lodestar.lodestone.systems.particle.data.SpinParticleData;

/**
 * Every setter here ignores its argument and just returns the builder, unlike Lodestone, where the
 * settings shape the particles that get spawned.
 */
public class WorldParticleBuilder {
    public static WorldParticleBuilder create(ResourceLocation type) { return new WorldParticleBuilder(); }

    public WorldParticleBuilder setTransparencyData(GenericParticleData data) { return this; }

    public WorldParticleBuilder setScaleData(GenericParticleData data) { return this; }

    public WorldParticleBuilder setColorData(ColorParticleData data) { return this; }

    public WorldParticleBuilder setSpinData(SpinParticleData data) { return this; }

    public WorldParticleBuilder setLifetime(int lifetime) { return this; }

    public WorldParticleBuilder setRandomOffset(double offset) { return this; }

    public WorldParticleBuilder setRandomMotion(double motion) { return this; }

    public WorldParticleBuilder setRandomMotion(double horizontal, double vertical) { return this; }

    public WorldParticleBuilder enableNoClip() { return this; }

    public WorldParticleBuilder setDiscardFunction(SimpleParticleOptions.ParticleDiscardFunctionType type) { return this; }

    /**
     * Random offset and motion are not applied in this stub, so each of the count particles is
     * added at exactly x, y, z.
     */
    public WorldParticleBuilder repeat(Level level, double x, double y, double z, int count) {
        for (int i = 0; i < count; i++) level.addParticle(x, y, z);
        return this;
    }
}
