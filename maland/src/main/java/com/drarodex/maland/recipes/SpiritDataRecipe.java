/*
 * Turns Malum's loaded entity spirit data into recipe objects, each pairing an entity type with a
 * list of counted outputs. getSpiritDatas builds these entries once from
 * SpiritDataReloadListener.SPIRIT_DATA and keeps them in a public static list, with no lookup
 * through the level. The Serializer's network form is the entity's registry key, an int entry
 * count, then each output in order.
 */
package com.drarodex.maland.recipes;

import com.google.gson.JsonObject;
import com.drarodex.maland.registry.RecipesRegistry;
import com.sammy.malum.core.listeners.SpiritDataReloadListener;
import com.sammy.malum.core.systems.recipe.SpiritWithCount;
import com.sammy.malum.core.systems.spirit.MalumEntitySpiritData;

import java.util.ArrayList;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.ForgeRegistries;

import team.lodestar.lodestone.systems.recipe.ILodestoneRecipe;
import team.lodestar.lodestone.systems.recipe.IngredientWithCount;

public class SpiritDataRecipe extends ILodestoneRecipe {
    public static final String NAME = "spirit_data";
    private final ResourceLocation id;
    public final EntityType<?> input;
    /**
     * One entry per spirit in the source data, in the order the data lists them.
     */
    public final ArrayList<IngredientWithCount> output;

    public SpiritDataRecipe(ResourceLocation id, EntityType<?> input, ArrayList<IngredientWithCount> output) {
        this.id = id;
        this.input = input;
        this.output = output;
    }
    public static ArrayList<SpiritDataRecipe> list = new ArrayList<>();
    // Builds recipe entries from Malum's loaded entity spirit data.
    public static ArrayList<SpiritDataRecipe> getSpiritDatas() {
        // Built only while the list is empty, so entries added to SPIRIT_DATA after it is filled
        // are not picked up.
        if (list.isEmpty()) {
            for (Map.Entry<ResourceLocation, MalumEntitySpiritData> i : SpiritDataReloadListener.SPIRIT_DATA.entrySet()){
                ArrayList<IngredientWithCount> out = new ArrayList<>();
                for(SpiritWithCount j : i.getValue().dataEntries){
                    // Each spirit becomes an ingredient of its stack paired with that spirit's
                    // count.
                    out.add(new IngredientWithCount(Ingredient.m_43927_(j.getStack()), j.getCount()));
                }
                // The id flattens the entity key into a malum path, so key "minecraft:zombie"
                // yields "malum:minecraft_zombie"; the entity type is looked up with the same key.
                list.add(new SpiritDataRecipe(new ResourceLocation("malum", i.getKey().toString().replace(":", "_")), ForgeRegistries.ENTITY_TYPES.getValue(i.getKey()), out));
            }
        }
        return list;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return RecipesRegistry.SPIRIT_DATA_SERIALIZERS.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return RecipesRegistry.SPIRIT_DATA.get();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    public static class Serializer implements RecipeSerializer<SpiritDataRecipe> {

        @Override
        public SpiritDataRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {
            return null;
        }

        @Override
        @Nullable
        public SpiritDataRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {

            ResourceLocation inputLocation = buffer.m_130281_();
            EntityType<?> input = ForgeRegistries.ENTITY_TYPES.getValue(inputLocation);

            ArrayList<IngredientWithCount> output = new ArrayList<>();

            // Reads exactly the count written by the write method; a count of zero or less yields
            // an empty list.
            for (int count = buffer.readInt(); count > 0; count--)
            {
                output.add(IngredientWithCount.read(buffer));
            }

            return new SpiritDataRecipe(recipeId, input, output);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, SpiritDataRecipe recipe) {

            ResourceLocation inputLocation = ForgeRegistries.ENTITY_TYPES.getKey(recipe.input);
            buffer.m_130085_(inputLocation);
            // The size goes ahead of the entries so the reader knows how many to read.
            buffer.writeInt(recipe.output.size());

            for(IngredientWithCount i: recipe.output){
                i.write(buffer);
            }
        }
    }
}
