// Stand-in for Minecraft's InventoryScreen: records the entity it is asked to draw.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
    public static void m_98850_(int x, int y, int scale, float mouseX, float mouseY, LivingEntity entity) {
        Minecraft.m_91087_().drawn.add(entity);
    }
}
