// Stand-in for Minecraft's Vector3f.
package com.mojang.math;

import net.minecraft.world.phys.Vec3;

public record Vector3f(float x, float y, float z) {
    public static final Vector3f f_122225_ = new Vector3f(0, 1, 0);

    public Vector3f(Vec3 v) { this((float) v.f_82479_, (float) v.f_82480_, (float) v.f_82481_); }

    public float m_122239_() { return x; }

    public float m_122260_() { return y; }

    public float m_122269_() { return z; }

    /**
     * This keeps the axis and angle, whereas Minecraft computes quaternion components.
     */
    public Quaternion m_122240_(float degrees) { return new Quaternion(this, degrees); }
}
