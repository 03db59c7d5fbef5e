/*
 * Tells JEI how to name, identify and report the entity-type ingredient. The unique id, resource
 * location and error text all come from the type's registry key; only the display name does not.
 */
package com.drarodex.maland.compability.jei;

import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredientHelper;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.ingredients.subtypes.UidContext;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

@SuppressWarnings("removal")
public class EntityHelper implements IIngredientHelper<EntityTypeList> {
    @Override
    public IIngredientType<EntityTypeList> getIngredientType() {
        return EntityTypeReg.ENTITY_TYPE;
    }

    @Override
    public String getDisplayName(EntityTypeList type) {
        return type.data.m_20676_().getString();
    }

    @Override
    public String getUniqueId(EntityTypeList type, UidContext context) {
        // The UID context is ignored, so every context gets the same id, the registry key as text.
        return getResourceLocation(type).toString();
    }

    @Override
    public ResourceLocation getResourceLocation(EntityTypeList type) {
        return Registry.f_122826_.m_7981_(type.data);
    }

    @Override
    public EntityTypeList copyIngredient(EntityTypeList type) {
        // Returns the same object; EntityTypeList holds only a final field, so there is no mutable
        // state to duplicate.
        return type;
    }

    @Override
    public String getErrorInfo(@Nullable EntityTypeList type) {
        if (type == null) return "null";
        return getResourceLocation(type).toString();
    }
}
