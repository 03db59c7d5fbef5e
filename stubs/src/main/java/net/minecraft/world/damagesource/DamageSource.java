// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity attacker) {
    public Entity m_7639_() { return attacker; }
}
