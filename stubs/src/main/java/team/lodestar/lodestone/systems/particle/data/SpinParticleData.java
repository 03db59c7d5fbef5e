// Stand-in for Lodestone's SpinParticleData and its builder.
package team.lodestar.lodestone.systems.particle.data;

public class SpinParticleData {
    public static SpinParticleData create(float spin) { return new SpinParticleData(); }

    public SpinParticleData build() { return this; }
}
