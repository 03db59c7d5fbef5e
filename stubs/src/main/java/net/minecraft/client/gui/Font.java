// Stand-in for Minecraft's Font: records the text it is asked to draw.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;

public class Font {
    public int m_92750_(PoseStack poseStack, String text, float x, float y, int color) {
        Minecraft.m_91087_().drawn.add(text);
        return 0;
    }
}
