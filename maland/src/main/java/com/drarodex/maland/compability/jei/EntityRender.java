/*
 * Draws an entity-type ingredient as a square of the given size and gives its tooltip as a single
 * component taken from the entity type. The same size answers both width and height.
 */
package com.drarodex.maland.compability.jei;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import mezz.jei.api.ingredients.IIngredientRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.TooltipFlag;

public class EntityRender implements IIngredientRenderer<EntityTypeList> {
    private final int size;

    public EntityRender(int size) {
        this.size = size;
    }

    @Override
    public void render(PoseStack stack, EntityTypeList type) {
        // Only a LivingEntity is drawn. If the type yields any other entity, or null, the
        // instanceof check fails and the slot stays blank.
        if (type.data.m_20615_(Minecraft.m_91087_().f_91073_) instanceof LivingEntity entity) {
            // The first three arguments follow the size. With 128, as JeiTest checks, they are 64,
            // 128 and 64.
            InventoryScreen.m_98850_(size / 2, size, size / 2, 0, 0, entity);
        }
    }

    @Override
    public List<Component> getTooltip(EntityTypeList type, TooltipFlag flag) {
        return List.of(type.data.m_20676_());
    }

    @Override
    public int getWidth() {
        return size;
    }

    @Override
    public int getHeight() {
        return size;
    }
}
