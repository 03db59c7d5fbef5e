/*
 * JEI plugin that exposes the mod's four recipe kinds in the recipe viewer. Through its hooks JEI
 * registers the entity-type ingredient, the four categories, the recipes from each recipe class's
 * static list and the catalyst items. Each RecipeType constant ties a category, its recipe list
 * and its catalyst together. addItemsToJei is a layout helper for a row or column of item slots.
 */
package com.drarodex.maland.compability.jei;

import static com.drarodex.maland.Maland.MODID;

import com.drarodex.maland.recipes.SeedingRecipe;
import com.drarodex.maland.recipes.SeveringRecipe;
import com.drarodex.maland.recipes.SoulerRecipe;
import com.drarodex.maland.recipes.SpiritDataRecipe;
import com.drarodex.maland.registry.BlocksRegistry;
import com.drarodex.maland.registry.ItemsRegistry;
import com.sammy.malum.registry.common.item.ItemRegistry;

import java.util.Collections;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IModIngredientRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import team.lodestar.lodestone.systems.recipe.IRecipeComponent;

@JeiPlugin
public class JEIHandler implements IModPlugin {

	/**
	 * Each type's id is the mod id plus the given path, and its class must match both the recipes
	 * given to addRecipes and the category's getRecipeType.
	 */
	public static final RecipeType<SoulerRecipe> SOULER = type("souler", SoulerRecipe.class);
	public static final RecipeType<SpiritDataRecipe> SPIRIT_DATA = type("spirit_data", SpiritDataRecipe.class);
	public static final RecipeType<SeveringRecipe> SEVERING = type("severing", SeveringRecipe.class);
	public static final RecipeType<SeedingRecipe> SEEDING = type("seeding", SeedingRecipe.class);

	@Override
	public ResourceLocation getPluginUid() {
		// Resolves to maland:maland.
		return new ResourceLocation(MODID, MODID);
	}

	@Override
	public void registerIngredients(IModIngredientRegistration registration) {
		// The empty list keeps entity types out of JEI's ingredient panel; they appear only in
		// slots that categories add. EntityHelper supplies names and ids, with a renderer built
		// with 16.
		registration.register(EntityTypeReg.ENTITY_TYPE, Collections.emptyList(), new EntityHelper(), new EntityRender(16));
	}

	@Override
	public void registerCategories(IRecipeCategoryRegistration registry) {
		IGuiHelper guiHelper = registry.getJeiHelpers().getGuiHelper();

		registry.addRecipeCategories(new SoulerRecipeCategory(guiHelper));
		registry.addRecipeCategories(new SpiritDataRecipeCategory(guiHelper));
		registry.addRecipeCategories(new SeveringRecipeCategory(guiHelper));
		registry.addRecipeCategories(new SeedingRecipeCategory(guiHelper));
	}

	@Override
	public void registerRecipes(IRecipeRegistration register) {
		// Recipes missing from these static lists never show in JEI.
		register.addRecipes(SOULER, SoulerRecipe.getList());
		register.addRecipes(SPIRIT_DATA, SpiritDataRecipe.getSpiritDatas());
		register.addRecipes(SEVERING, SeveringRecipe.getList());
		register.addRecipes(SEEDING, SeedingRecipe.getList());
	}

	@Override
	public void registerRecipeCatalysts(IRecipeCatalystRegistration registry) {
		// Each item is shown as the catalyst of the category keyed by the same RecipeType
		// constant.
		registry.addRecipeCatalyst(new ItemStack(BlocksRegistry.SOULER_ITEM.get()), SOULER);
		registry.addRecipeCatalyst(new ItemStack(ItemRegistry.CRUDE_SCYTHE.get()), SPIRIT_DATA);
		registry.addRecipeCatalyst(new ItemStack(ItemsRegistry.netherstar_scythe.get()), SEVERING);
		registry.addRecipeCatalyst(new ItemStack(Items.f_42397_), SEEDING);
	}

	private static <T> RecipeType<T> type(String name, Class<T> clazz) {
		return RecipeType.create(MODID, name, clazz);
	}

	/**
	 * Adds one slot per component, 20 pixels apart, centred on (left, top) along the chosen axis,
	 * each slot holding every stack that component accepts. For three horizontal components with
	 * left 50, left shifts by 10*(3-1) to 30, giving x 31, 51 and 71, so the middle slot lands at
	 * left+1 while top stays fixed. An empty list adds no slots.
	 */
	public static void addItemsToJei(IRecipeLayoutBuilder iRecipeLayout, RecipeIngredientRole input, int left, int top, boolean vertical, List<? extends IRecipeComponent> components) {
		int slots = components.size();
		if (vertical)
			top -= 10 * (slots - 1);
		else
			left -= 10 * (slots - 1);

		for (int i = 0; i < slots; i++) {
			int offset = i * 20;
			int oLeft = left + 1 +(vertical ? 0 : offset);
			int oTop = top + 1 + (vertical ? offset : 0);
			iRecipeLayout.addSlot(input, oLeft, oTop).addItemStacks(components.get(i).getStacks());
		}
	}
}
