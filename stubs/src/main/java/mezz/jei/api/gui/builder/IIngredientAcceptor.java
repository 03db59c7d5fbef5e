// Stand-in for JEI's IIngredientAcceptor.
package mezz.jei.api.gui.builder;

import java.util.List;
import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public interface IIngredientAcceptor<THIS extends IIngredientAcceptor<THIS>> {
    <I> THIS addIngredients(IIngredientType<I> type, List<I> ingredients);

    THIS addIngredients(Ingredient ingredient);

    THIS addItemStack(ItemStack stack);

    THIS addItemStacks(List<ItemStack> stacks);
}
