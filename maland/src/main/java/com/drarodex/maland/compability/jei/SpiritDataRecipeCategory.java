/*
 * Tells JEI how to show a SpiritDataRecipe: a blank 142 by 185 panel whose input slot holds the
 * recipe's entity, drawn by one shared entity renderer, and whose output slot cycles through the
 * recipe's item outputs. JEI reads the type, title, background and icon, then calls setRecipe once
 * per recipe to fill the layout.
 */
package com.drarodex.maland.compability.jei;

import com.drarodex.maland.recipes.SpiritDataRecipe;
import com.sammy.malum.registry.common.item.ItemRegistry;

import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class SpiritDataRecipeCategory implements IRecipeCategory<SpiritDataRecipe> {
    public static final ResourceLocation UID = new ResourceLocation("maland", "spirit_data");

    private final IDrawable background;
    private final IDrawable icon;

    private final EntityRender entityRenderer;

    public SpiritDataRecipeCategory(IGuiHelper guiHelper) {
        // One renderer instance is kept in a field and reused for every recipe's input slot.
        entityRenderer = new EntityRender(128);

        background = guiHelper.createBlankDrawable(142, 185);
        icon = guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ItemRegistry.CRUDE_SCYTHE.get()));
    }

    @Override
    public RecipeType<SpiritDataRecipe> getRecipeType() {
        return JEIHandler.SPIRIT_DATA;
    }

    @Override
    public Component getTitle() {
        // The key is built from the UID path, giving "maland.jei.spirit_data".
        return Component.m_237115_("maland.jei." + UID.m_135815_());
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, SpiritDataRecipe recipe, IFocusGroup focuses) {
        // The input slot takes the custom entity-type ingredient rather than an item stack, so it
        // needs the matching custom renderer.
        builder.addSlot(RecipeIngredientRole.INPUT, 3, 3)
                .setCustomRenderer(EntityTypeReg.ENTITY_TYPE, this.entityRenderer)
                .addIngredients(EntityTypeReg.ENTITY_TYPE, List.of(EntityTypeList.of(recipe.input)));

        // All output stacks go into this single slot, which JEI shows one at a time; an empty
        // output list leaves it empty.
        IRecipeSlotBuilder out = builder.addSlot(RecipeIngredientRole.OUTPUT, 3, 3);

        for (int i = 0; i < recipe.output.size(); i++) {
            out.addItemStack(recipe.output.get(i).getStack());
        }
    }
}
