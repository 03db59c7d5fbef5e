// Stand-in for Minecraft's PoseStack: keeps its depth, draws nothing.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Quaternion;

public class PoseStack {
    public int depth;

    public void m_85836_() { depth++; }

    public void m_85849_() { depth--; }

    public void m_85837_(double x, double y, double z) {}

    public void m_85845_(Quaternion rotation) {}

    public void m_85841_(float x, float y, float z) {}
}
