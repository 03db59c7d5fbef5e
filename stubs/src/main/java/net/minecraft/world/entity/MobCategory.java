// Stand-in for Minecraft's MobCategory.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, MISC;

    public String m_21607_() { return name().toLowerCase(); }
}
