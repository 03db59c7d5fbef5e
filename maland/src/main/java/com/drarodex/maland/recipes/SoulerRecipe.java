/*
 * Describes a conversion from an input ingredient to an output, weighted by rate and linked to a
 * SoulerRequireRecipe whose input matches it. That link is not part of the recipe data. It is
 * filled in when SoulerRequireRecipe scans the SOULER recipes, and getRequire starts that scan on
 * demand to read the requirement's spirit count. getList caches the SOULER recipes in a static
 * list. The Serializer handles the JSON and network forms with input, output and rate in that
 * order.
 */
package com.drarodex.maland.recipes;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.drarodex.maland.registry.RecipesRegistry;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import team.lodestar.lodestone.systems.recipe.ILodestoneRecipe;
import team.lodestar.lodestone.systems.recipe.IngredientWithCount;

public class SoulerRecipe extends ILodestoneRecipe  {
    public static final String NAME = "block_souler";
    private final ResourceLocation id;
    public final IngredientWithCount input;
    public final IngredientWithCount output;
    /**
     * Weight used when SoulerRequireRecipe draws a random output among the recipes that share its
     * requirement.
     */
    public final int rate;
    /**
     * Set by SoulerRequireRecipe.getSoulerRecipeList; stays null until that runs and matches this
     * recipe's input.
     */
    public SoulerRequireRecipe requireRecipe;

    public SoulerRecipe(ResourceLocation id, IngredientWithCount input, IngredientWithCount output, int rate) {
        this.id = id;
        this.input = input;
        this.output = output;
        this.rate = rate;
    }
    public int getRequire(Level level){
        // Runs the scan over every requirement for the level, which may set requireRecipe on this
        // instance.
        if (requireRecipe == null) SoulerRequireRecipe.setupSoulerRecipeList(level);
        // -1 signals that no requirement's input matched this recipe.
        if (requireRecipe == null) return -1;
        return requireRecipe.spiritCount;
    }
    private static ArrayList<SoulerRecipe> list = new ArrayList<>();
    public static ArrayList<SoulerRecipe> getList() {
        // Appends to the existing list rather than replacing it, and only when it is empty, so the
        // fetch repeats only while nothing has been loaded.
        if (list.isEmpty())
            list.addAll(Minecraft.m_91087_().f_91073_.m_7465_().m_44013_(RecipesRegistry.SOULER.get()));
        return list;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return RecipesRegistry.SOULER_RECIPE_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return RecipesRegistry.SOULER.get();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    public static class Serializer implements RecipeSerializer<SoulerRecipe> {

        @Override
        public SoulerRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {

            JsonObject inputObject = json.getAsJsonObject("input");
            IngredientWithCount input = IngredientWithCount.deserialize(inputObject);

            JsonObject outputObject = json.getAsJsonObject("output");
            IngredientWithCount output = IngredientWithCount.deserialize(outputObject);

            JsonPrimitive rateObject = json.getAsJsonPrimitive("rate");
            int rate = rateObject.getAsInt();

            return new SoulerRecipe(recipeId, input, output, rate);
        }

        @Override
        @Nullable
        public SoulerRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {

            // Fields are read in the same order the write method sends them.
            IngredientWithCount input = IngredientWithCount.read(buffer);
            IngredientWithCount output = IngredientWithCount.read(buffer);
            int rate = buffer.readInt();

            return new SoulerRecipe(recipeId, input, output, rate);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, SoulerRecipe recipe) {
            recipe.input.write(buffer);
            recipe.output.write(buffer);
            buffer.writeInt(recipe.rate);
        }
    }
}
