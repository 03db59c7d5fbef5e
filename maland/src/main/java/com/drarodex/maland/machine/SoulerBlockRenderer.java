/*
 * Draws each stored spirit shard as an item orbiting the Souler block. Positions come from the
 * block entity's getSpiritOffset with partialTicks, so movement stays smooth between ticks. Items
 * are numbered by non-empty slot order, matching where passiveParticles places its glimmers. Each
 * item is spun by world time and drawn at half scale.
 */
package com.drarodex.maland.machine;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import team.lodestar.lodestone.systems.blockentity.LodestoneBlockEntityInventory;

public class SoulerBlockRenderer implements BlockEntityRenderer<SoulerBlockEntity> {

    public SoulerBlockRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(SoulerBlockEntity blockEntityIn, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
        Level level = Minecraft.m_91087_().f_91073_;
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();

        LodestoneBlockEntityInventory inventory = blockEntityIn.spiritInventory;
        int spiritsRendered = 0;
        for (int i = 0; i < inventory.slotCount; i++) {
            ItemStack item = inventory.getStackInSlot(i);
            if(!item.m_41619_()) {
                // Push and pop keep each item's translate, rotate and scale from piling onto the
                // next one.
                poseStack.m_85836_();
                Vector3f offset = new Vector3f(blockEntityIn.getSpiritOffset(spiritsRendered++, partialTicks));
                poseStack.m_85837_(offset.m_122239_(), offset.m_122260_(), offset.m_122269_());
                // World time is taken modulo 360 before being scaled by 3, so the angle stays
                // below 1083 however long the world runs.
                poseStack.m_85845_(Vector3f.f_122225_.m_122240_((level.m_46467_() % 360 + partialTicks) * 3));
                poseStack.m_85841_(0.5f, 0.5f, 0.5f);
                itemRenderer.m_174269_(item, ItemTransforms.TransformType.FIXED, combinedLightIn, OverlayTexture.f_118083_, poseStack, bufferIn, 0);
                poseStack.m_85849_();
            }
        }
    }
}
