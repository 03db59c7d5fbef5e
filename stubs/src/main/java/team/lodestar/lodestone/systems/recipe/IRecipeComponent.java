// Stand-in for Lodestone's IRecipeComponent.
package team.lodestar.lodestone.systems.recipe;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public interface IRecipeComponent {
    List<ItemStack> getStacks();
}
