// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
    public static int m_14143_(float value) { return (int) Math.floor(value); }

    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
}
