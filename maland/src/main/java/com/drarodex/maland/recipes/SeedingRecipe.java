/*
 * Gives each entry an output and an integer rate, and getOutput picks one entry with a chance in
 * proportion to its rate. getList loads the entries from the given Level once. It caches them in a
 * static list and sums their rates into the static totalRate, which getOutput draws against. The
 * nested Serializer reads the output and rate from JSON, and over the network sends the output
 * followed by an int rate.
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

public class SeedingRecipe extends ILodestoneRecipe {
    public static final String NAME = "seeding";
    private final ResourceLocation id;
    public final IngredientWithCount output;
    /**
     * Relative weight of this entry; the sum over all loaded entries becomes totalRate.
     */
    public final int rate;
    private static List<SeedingRecipe> list = new ArrayList<>();
    /**
     * Recomputed only while the cached list is empty, so it reflects the entries loaded by the
     * first successful getList call.
     */
    public static int totalRate;
    private static final Random r = new Random();

    public SeedingRecipe(ResourceLocation id, IngredientWithCount output, int rate){
        this.id = id;
        this.output = output;
        this.rate = rate;
    }

    public SeedingRecipe(ResourceLocation id, IngredientWithCount output, int rate, int totalRate) {
        this.id = id;
        this.output = output;
        this.rate = rate;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return RecipesRegistry.SEEDING_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return RecipesRegistry.SEEDING.get();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    public static List<SeedingRecipe> getList(){
        // Uses the Level reached through the Minecraft instance, so this overload needs that level
        // to be present.
        return getList(Minecraft.m_91087_().f_91073_);
    }
    public static List<SeedingRecipe> getList(Level level){
        // Loading runs only while the cache is empty; if the level returns no entries, the list
        // stays empty and the lookup repeats on the next call.
        if (list.isEmpty()) {
            list = level.m_7465_().m_44013_(RecipesRegistry.SEEDING.get());
            totalRate = 0;
            for(SeedingRecipe i :list){
                totalRate += i.rate;
            }
        }
        return list;
    }
    // Picks a recipe at random, weighted by its rate.
    public static IngredientWithCount getOutput(){
        getList();
        // With no entries or a zero sum, nextInt would throw, so null is returned instead.
        if (totalRate <= 0) return null;
        // Example: rates 3 and 1 give totalRate 4 and a draw of 0 to 3. Draws 0, 1 and 2 drop
        // below zero on the first entry (3 chances in 4). A draw of 3 reaches 0 there and only
        // goes negative on the second entry.
        int TRate = r.nextInt(totalRate);
        for(SeedingRecipe i:getList()){
            TRate -=i.rate;
            if (TRate <0) {
                return i.output;
            }
        }
        return null;
    }
    public static class Serializer implements RecipeSerializer<SeedingRecipe> {

        @Override
        public SeedingRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {

            JsonObject outputObject = json.getAsJsonObject("output");
            IngredientWithCount output = IngredientWithCount.deserialize(outputObject);

            JsonPrimitive rateObject = json.getAsJsonPrimitive("rate");
            int rate = rateObject.getAsInt();

            return new SeedingRecipe(recipeId, output, rate);
        }

        @Override
        @Nullable
        public SeedingRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {

            // Read order mirrors the write method below: output first, then the int rate.
            IngredientWithCount output = IngredientWithCount.read(buffer);
            int rate = buffer.readInt();

            return new SeedingRecipe(recipeId, output, rate);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, SeedingRecipe recipe) {
            recipe.output.write(buffer);
            buffer.writeInt(recipe.rate);
        }
    }
}
