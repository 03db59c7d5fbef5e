/*
 * Maps an entity type to an item output, with the entity named in JSON by its registry id. getList
 * fetches every recipe of the SEVERING type from the Level reached through the Minecraft instance
 * once and keeps them in a static cache. The Serializer resolves the JSON id string through the
 * Forge entity registry. Over the network it sends the entity's registry key followed by the
 * output, and on read rebuilds the type from that key.
 */
package com.drarodex.maland.recipes;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.drarodex.maland.registry.RecipesRegistry;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.ForgeRegistries;

import team.lodestar.lodestone.systems.recipe.ILodestoneRecipe;
import team.lodestar.lodestone.systems.recipe.IngredientWithCount;

public class SeveringRecipe extends ILodestoneRecipe {
    public static final String NAME = "severing";
    private final ResourceLocation id;
    /**
     * Resolved through ForgeRegistries.ENTITY_TYPES, so the id written in the recipe decides which
     * type this is.
     */
    public final EntityType<?> input;
    public final IngredientWithCount output;

    public SeveringRecipe(ResourceLocation id, EntityType<?> input, IngredientWithCount output) {
        this.id = id;
        this.input = input;
        this.output = output;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return RecipesRegistry.SEVERING_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return RecipesRegistry.SEVERING.get();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    private static List<SeveringRecipe> list = new ArrayList<>();

    public static List<SeveringRecipe> getList() {
        // The fetch happens only while the cache is empty; once filled, later calls return the
        // same list.
        if (list.isEmpty()) {
            list = Minecraft.m_91087_().f_91073_.m_7465_().m_44013_(RecipesRegistry.SEVERING.get());
        }
        return list;
    }

    public static class Serializer implements RecipeSerializer<SeveringRecipe> {
        @Override
        public SeveringRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {


            JsonPrimitive inputObject = json.getAsJsonPrimitive("input");
            String inputLocationString = inputObject.getAsString();
            // The "input" field must be a JSON string holding a resource location such as
            // "minecraft:zombie".
            EntityType<?>  input = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(inputLocationString));

            JsonObject outputObject = json.getAsJsonObject("output");
            IngredientWithCount output = IngredientWithCount.deserialize(outputObject);

            return new SeveringRecipe(recipeId, input, output);
        }

        @Override
        @Nullable
        public SeveringRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {

            // Read order mirrors the write method: the entity key first, then the output.
            ResourceLocation inputLocation = buffer.m_130281_();
            EntityType<?> input = ForgeRegistries.ENTITY_TYPES.getValue(inputLocation);
            IngredientWithCount output = IngredientWithCount.read(buffer);

            return new SeveringRecipe(recipeId, input, output);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, SeveringRecipe recipe) {
            // Converts the type back to its registry key so the receiving side can look it up in
            // the same registry.
            ResourceLocation inputLocation = ForgeRegistries.ENTITY_TYPES.getKey(recipe.input);
            buffer.m_130085_(inputLocation);

            recipe.output.write(buffer);
        }
    }
}
