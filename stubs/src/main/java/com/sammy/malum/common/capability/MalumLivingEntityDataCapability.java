// Stand-in for Malum's per-entity data: how long the entity's soul stays exposed.
package com.sammy.malum.common.capability;

import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.world.entity.LivingEntity;

public class MalumLivingEntityDataCapability {
    private static final Map<LivingEntity, MalumLivingEntityDataCapability> DATA = new WeakHashMap<>();
    public final SoulData soulData = new SoulData();

    /**
     * Data is kept in a static weak map here, not in a Forge capability attached to the entity.
     */
    public static MalumLivingEntityDataCapability getCapability(LivingEntity entity) {
        return DATA.computeIfAbsent(entity, e -> new MalumLivingEntityDataCapability());
    }

    public static class SoulData {
        public float exposedSoulDuration;
    }
}
