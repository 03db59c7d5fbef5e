// Stand-in for Minecraft's Entity: type, level, position, box and Forge's persistent data.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public Level f_19853_;
    private final EntityType<?> type;
    private final CompoundTag persistentData = new CompoundTag();
    private Vec3 position = new Vec3(0, 0, 0);

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
    }

    public EntityType<?> m_6095_() { return type; }

    public Vec3 m_20182_() { return position; }

    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }

    /**
     * The box is a fixed 0.6 by 1.8 for every type, unlike Minecraft's per-type size.
     */
    public AABB m_20191_() {
        return new AABB(position.f_82479_ - 0.3, position.f_82480_, position.f_82481_ - 0.3, position.f_82479_ + 0.3, position.f_82480_ + 1.8, position.f_82481_ + 0.3);
    }

    /**
     * Always true here, where Minecraft's turns false once the entity is removed.
     */
    public boolean m_6084_() { return true; }

    public CompoundTag getPersistentData() { return persistentData; }
}
