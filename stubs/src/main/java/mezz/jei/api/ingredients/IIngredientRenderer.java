// Stand-in for JEI's IIngredientRenderer.
package mezz.jei.api.ingredients;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.TooltipFlag;

public interface IIngredientRenderer<T> {
    void render(PoseStack poseStack, T ingredient);

    List<Component> getTooltip(T ingredient, TooltipFlag flag);

    default int getWidth() { return 16; }

    default int getHeight() { return 16; }
}
