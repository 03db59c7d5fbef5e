/*
 * Single ingredient type constant whose ingredient class is EntityTypeList.
 */
package com.drarodex.maland.compability.jei;

import mezz.jei.api.ingredients.IIngredientType;

@SuppressWarnings("removal")
public class EntityTypeReg {
    public static final IIngredientType<EntityTypeList> ENTITY_TYPE = () -> EntityTypeList.class;
}
