/*
 * Immutable wrapper that lets an entity type be handled as JEI's custom ingredient class.
 */
package com.drarodex.maland.compability.jei;

import net.minecraft.world.entity.EntityType;

public class EntityTypeList {

    public final EntityType<?> data;

    public EntityTypeList(EntityType<?> data) {
        this.data = data;
    }

    public static EntityTypeList of(EntityType<?> type) {
        return new EntityTypeList(type);
    }
}
