// Stand-in for Minecraft's ItemRenderer: records the stacks it is asked to draw.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
    public void m_174269_(ItemStack stack, ItemTransforms.TransformType type, int light, int overlay, PoseStack poseStack, MultiBufferSource buffers, int seed) {
        Minecraft.m_91087_().drawn.add(stack);
    }
}
