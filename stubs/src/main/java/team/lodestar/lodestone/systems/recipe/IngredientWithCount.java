// Stand-in for Lodestone's IngredientWithCount: an ingredient and a count, with JSON and network forms.
package team.lodestar.lodestone.systems.recipe;

import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.List;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class IngredientWithCount implements IRecipeComponent {
    public final Ingredient ingredient;
    public final int count;

    public IngredientWithCount(Ingredient ingredient, int count) {
        this.ingredient = ingredient;
        this.count = count;
    }

    public static IngredientWithCount deserialize(JsonObject json) {
        return new IngredientWithCount(Ingredient.m_43917_(json), json.has("count") ? json.get("count").getAsInt() : 1);
    }

    public static IngredientWithCount read(FriendlyByteBuf buffer) { return new IngredientWithCount(Ingredient.m_43940_(buffer), buffer.readInt()); }

    public void write(FriendlyByteBuf buffer) {
        ingredient.m_43923_(buffer);
        buffer.writeInt(count);
    }

    public boolean matches(ItemStack stack) { return ingredient.test(stack) && stack.m_41613_() >= count; }

    public Item getItem() { return ingredient.m_43908_()[0].m_41720_(); }

    public ItemStack getStack() { return new ItemStack(getItem(), count); }

    @Override
    public List<ItemStack> getStacks() { return Arrays.stream(ingredient.m_43908_()).map(s -> new ItemStack(s.m_41720_(), count)).toList(); }
}
