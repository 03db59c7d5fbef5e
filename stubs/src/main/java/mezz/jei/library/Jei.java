// Stand-in for JEI's own part: runs the plugins' registrations, keeps what they give, lays recipes out and draws them.
package mezz.jei.library;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IIngredientAcceptor;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientHelper;
import mezz.jei.api.ingredients.IIngredientRenderer;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IModIngredientRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import org.slf4j.LoggerFactory;

public class Jei implements IModIngredientRegistration, IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper {
    public final Map<IIngredientType<?>, IIngredientHelper<?>> ingredientTypes = new HashMap<>();
    public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new HashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new HashMap<>();

    public Jei(List<IModPlugin> plugins) {
        plugins.forEach(p -> p.registerIngredients(this));
        plugins.forEach(p -> p.registerCategories(this));
        plugins.forEach(p -> p.registerRecipes(this));
        plugins.forEach(p -> p.registerRecipeCatalysts(this));
    }

    @Override
    public <V> void register(IIngredientType<V> type, Collection<V> ingredients, IIngredientHelper<V> helper, IIngredientRenderer<V> renderer) {
        // Only the helper is kept. The ingredient list and the renderer are dropped, whereas JEI
        // keeps the listed ingredients for its ingredient list.
        ingredientTypes.put(type, helper);
    }

    @Override
    public IJeiHelpers getJeiHelpers() { return this; }

    @Override
    public IGuiHelper getGuiHelper() { return this; }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... added) {
        for (IRecipeCategory<?> category : added) categories.put(category.getRecipeType(), category);
    }

    @Override
    public <T> void addRecipes(RecipeType<T> type, List<T> added) { recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(added); }

    @Override
    public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... types) {
        for (RecipeType<?> type : types) catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(catalyst);
    }

    @Override
    public IDrawable createBlankDrawable(int width, int height) { return new Drawable(null); }

    @Override
    public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        // The u, v, width and height arguments are ignored, so drawing records the whole texture
        // id, where JEI draws only that region.
        if (Jei.class.getResource("/assets/" + texture.ns() + "/" + texture.path()) == null) LoggerFactory.getLogger(Jei.class).warn("Missing texture {}", texture);
        return new Drawable(texture);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) { return new Drawable(ingredient); }

    @SuppressWarnings("unchecked")
    public <T> Layout show(RecipeType<T> type, int index) {
        IRecipeCategory<T> category = (IRecipeCategory<T>) categories.get(type);
        T recipe = (T) recipes.get(type).get(index);
        Layout layout = new Layout();
        // The focus group passed here is null, where JEI hands categories a non-null group that
        // may be empty.
        category.setRecipe(layout, recipe, null);
        PoseStack poseStack = new PoseStack();
        category.getBackground().draw(poseStack);
        category.draw(recipe, layout, poseStack, 0, 0);
        return layout;
    }

    public record Drawable(Object image) implements IDrawable {
        @Override
        public void draw(PoseStack poseStack, int x, int y) {
            // Position is ignored and nothing is rendered; drawing only logs the image in the
            // client's drawn list.
            if (image != null) Minecraft.m_91087_().drawn.add(image);
        }
    }

    public static class Layout implements IRecipeLayoutBuilder, IRecipeSlotsView {
        public final List<Slot> slots = new ArrayList<>();
        public final List<List<IIngredientAcceptor<?>>> links = new ArrayList<>();

        @Override
        public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
            Slot slot = new Slot(role, x, y);
            slots.add(slot);
            return slot;
        }

        @Override
        public void createFocusLink(IIngredientAcceptor<?>... linked) { links.add(List.of(linked)); }
    }

    public static class Slot implements IRecipeSlotBuilder {
        public final RecipeIngredientRole role;
        public final int x, y;
        public final List<Object> ingredients = new ArrayList<>();
        public IIngredientRenderer<?> renderer;

        Slot(RecipeIngredientRole role, int x, int y) {
            this.role = role;
            this.x = x;
            this.y = y;
        }

        @Override
        public <I> IRecipeSlotBuilder addIngredients(IIngredientType<I> type, List<I> added) {
            ingredients.addAll(added);
            return this;
        }

        @Override
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { return addItemStacks(List.of(ingredient.m_43908_())); }

        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack stack) { return addItemStacks(List.of(stack)); }

        @Override
        public IRecipeSlotBuilder addItemStacks(List<ItemStack> stacks) {
            ingredients.addAll(stacks);
            return this;
        }

        @Override
        public <T> IRecipeSlotBuilder setCustomRenderer(IIngredientType<T> type, IIngredientRenderer<T> custom) {
            renderer = custom;
            return this;
        }
    }
}
