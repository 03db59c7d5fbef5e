// Stand-in for JEI's IDrawable.
package mezz.jei.api.gui.drawable;

import com.mojang.blaze3d.vertex.PoseStack;

public interface IDrawable {
    void draw(PoseStack poseStack, int x, int y);

    default void draw(PoseStack poseStack) { draw(poseStack, 0, 0); }
}
