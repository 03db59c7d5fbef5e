/*
 * Groups SoulerRecipe entries under a requirement made of an input ingredient plus a spirit count.
 * Each instance collects the SOULER recipes whose input stack its own input matches. It sums their
 * rates into totalRate and points each matched recipe's requireRecipe back at itself.
 * setupSoulerRecipeList does this for every cached requirement, and getOutput runs it first, then
 * draws one collected recipe's output weighted by rate. The Serializer reads input and "spirit"
 * from JSON and sends them as input then an int count.
 */
package com.drarodex.maland.recipes;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.drarodex.maland.registry.RecipesRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import team.lodestar.lodestone.systems.recipe.ILodestoneRecipe;
import team.lodestar.lodestone.systems.recipe.IngredientWithCount;

public class SoulerRequireRecipe extends ILodestoneRecipe {
    public static final String NAME = "block_souler_require";
    private final ResourceLocation id;
    public final IngredientWithCount input;
    /**
     * Returned to SoulerRecipe callers through getRequire.
     */
    public final int spiritCount;
    /**
     * Sum of the rates of the collected recipes; stays 0 until getSoulerRecipeList finds a match.
     */
    public int totalRate;
    private static final Random r = new Random();
    /**
     * Per-instance and filled once; empty means either not scanned yet or nothing matched.
     */
    private ArrayList<SoulerRecipe> soulerRecipes = new ArrayList<>();
    public SoulerRequireRecipe(ResourceLocation id, IngredientWithCount input, int spiritCount) {
        this.id = id;
        this.input = input;
        this.spiritCount = spiritCount;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return RecipesRegistry.SOULER_REQUIRE_RECIPE_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return RecipesRegistry.SOULER_REQUIRE.get();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    private static ArrayList<SoulerRequireRecipe> list = new ArrayList<>();

    public static ArrayList<SoulerRequireRecipe> getList(Level level) {
        // Filled once while the cache is empty from the given level; later calls ignore the level
        // argument.
        if (list.isEmpty())
            list.addAll(level.m_7465_().m_44013_(RecipesRegistry.SOULER_REQUIRE.get()));
        return list;
    }
    public static ArrayList<SoulerRequireRecipe> getList() {
        return getList(Minecraft.m_91087_().f_91073_);
    }
    public static void setupSoulerRecipeList(Level level){
        // Every requirement scans, so a SoulerRecipe matched by more than one requirement keeps
        // the link to the last one processed here.
        for (SoulerRequireRecipe i : SoulerRequireRecipe.getList(level)) {
            i.getSoulerRecipeList(level);
        }
    }
    // Collects the souler recipes whose input this requirement matches and links them back to it.
    public void getSoulerRecipeList(Level level){
        // Because scanning happens only while the list is empty, a requirement with no matches
        // rescans the level on each call.
        if (soulerRecipes.isEmpty()) {
            List<SoulerRecipe> RecipeList = level.m_7465_().m_44013_(RecipesRegistry.SOULER.get());
            totalRate = 0;
            for (SoulerRecipe i : RecipeList) {
                // The match is tested against the stack built from the candidate's input, not
                // against its ingredient directly.
                if (input.matches(i.input.getStack())) {
                    totalRate += i.rate;
                    soulerRecipes.add(i);
                    i.requireRecipe = this;
                }
            }
        }
    }
    public IngredientWithCount getOutput(Level level){
        setupSoulerRecipeList(level);
        // Guards nextInt, which needs a positive bound, for when nothing matched.
        if (totalRate <= 0) return null;
        // Example: collected rates 2 and 5 give totalRate 7. A draw of 1 becomes -1 on the first
        // recipe and returns it. A draw of 4 becomes 2, then -3, and returns the second.
        int TRate = r.nextInt(totalRate);
        for (SoulerRecipe i : soulerRecipes) {
            TRate -= i.rate;
            if (TRate < 0) {
                return i.output;
            }
        }
        return null;
    }

    public static class Serializer implements RecipeSerializer<SoulerRequireRecipe> {

        @Override
        public SoulerRequireRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {

            JsonObject inputObject = json.getAsJsonObject("input");
            IngredientWithCount input = IngredientWithCount.deserialize(inputObject);

            JsonPrimitive spiritCountObject = json.getAsJsonPrimitive("spirit");
            int spiritCount = spiritCountObject.getAsInt();

            return new SoulerRequireRecipe(recipeId, input, spiritCount);
        }

        @Override
        @Nullable
        public SoulerRequireRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {

            IngredientWithCount input = IngredientWithCount.read(buffer);
            int spiritCount = buffer.readInt();

            return new SoulerRequireRecipe(recipeId, input, spiritCount);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, SoulerRequireRecipe recipe) {
            recipe.input.write(buffer);
            buffer.writeInt(recipe.spiritCount);
        }
    }
}
