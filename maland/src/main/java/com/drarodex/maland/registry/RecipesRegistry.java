/*
 * Pairs each of five maland recipe kinds with a serializer and a recipe type, registering both
 * under the same path in two separate deferred registers. Serializers come from each recipe
 * class's nested Serializer constructor. Types come from registerRecipeType, which makes a fresh
 * anonymous RecipeType on each call, so a type's identity is the registered instance itself.
 */
package com.drarodex.maland.registry;

import com.drarodex.maland.recipes.SeedingRecipe;
import com.drarodex.maland.recipes.SeveringRecipe;
import com.drarodex.maland.recipes.SoulerRecipe;
import com.drarodex.maland.recipes.SoulerRequireRecipe;
import com.drarodex.maland.recipes.SpiritDataRecipe;

import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RecipesRegistry {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "maland");
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "maland");

    public static final RegistryObject<RecipeSerializer<SoulerRecipe>> SOULER_RECIPE_SERIALIZER = RECIPE_SERIALIZERS.register("block_souler", SoulerRecipe.Serializer::new);
    /**
     * The string given to registerRecipeType is typed a second time and must be kept equal to the
     * registered path by hand. Nothing ties the two together, so a mismatch only changes what
     * toString prints, for example "maland:block_souler".
     */
    public static final RegistryObject<RecipeType<SoulerRecipe>> SOULER = RECIPE_TYPES.register("block_souler", () -> registerRecipeType("block_souler"));

    public static final RegistryObject<RecipeSerializer<SoulerRequireRecipe>> SOULER_REQUIRE_RECIPE_SERIALIZER = RECIPE_SERIALIZERS.register("block_souler_require", SoulerRequireRecipe.Serializer::new);
    public static final RegistryObject<RecipeType<SoulerRequireRecipe>> SOULER_REQUIRE = RECIPE_TYPES.register("block_souler_require", () -> registerRecipeType("block_souler_require"));

    public static final RegistryObject<RecipeSerializer<SpiritDataRecipe>> SPIRIT_DATA_SERIALIZERS = RECIPE_SERIALIZERS.register("spirit_data", SpiritDataRecipe.Serializer::new);
    public static final RegistryObject<RecipeType<SpiritDataRecipe>> SPIRIT_DATA = RECIPE_TYPES.register("spirit_data", () -> registerRecipeType("spirit_data"));

    public static final RegistryObject<RecipeSerializer<SeveringRecipe>> SEVERING_SERIALIZER = RECIPE_SERIALIZERS.register("severing", SeveringRecipe.Serializer::new);
    public static final RegistryObject<RecipeType<SeveringRecipe>> SEVERING = RECIPE_TYPES.register("severing", () -> registerRecipeType("severing"));

    public static final RegistryObject<RecipeSerializer<SeedingRecipe>> SEEDING_SERIALIZER = RECIPE_SERIALIZERS.register("seeding", SeedingRecipe.Serializer::new);
    public static final RegistryObject<RecipeType<SeedingRecipe>> SEEDING = RECIPE_TYPES.register("seeding", () -> registerRecipeType("seeding"));

    /**
     * T is inferred from the field the result is assigned to, so one helper serves every recipe
     * class. The anonymous type carries no state beyond the captured identifier; for example,
     * registerRecipeType("seeding").toString() returns "maland:seeding". Calling it outside a
     * registration supplier would create a second, unregistered instance that equals none of the
     * registered ones.
     */
    public static <T extends Recipe<?>> RecipeType<T> registerRecipeType(final String identifier) {
        return new RecipeType<T>() {
            @Override
            public String toString() {
                return "maland:" + identifier;
            }
        };
    }
}
