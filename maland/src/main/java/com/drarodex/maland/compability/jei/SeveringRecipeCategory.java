/*
 * JEI category that shows a severing recipe as an entity type going in and an item coming out. The
 * constructor builds a blank 142 by 185 background and an icon showing the netherstar scythe item.
 * setRecipe places the recipe's entity input, drawn by a large entity renderer, next to its output
 * stack and links the two slots.
 */
package com.drarodex.maland.compability.jei;

import static com.drarodex.maland.Maland.MODID;

import com.drarodex.maland.recipes.SeveringRecipe;
import com.drarodex.maland.registry.ItemsRegistry;

import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IIngredientAcceptor;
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

public class SeveringRecipeCategory implements IRecipeCategory<SeveringRecipe> {

    /**
     * Only used to build the title's translation key; the recipe type itself comes from
     * JEIHandler.SEVERING.
     */
    public static final ResourceLocation UID = new ResourceLocation(MODID, "severing");
    private final IDrawable background;
    private final IDrawable icon;
    /**
     * One renderer built with 128 is shared by every recipe this category draws, unlike the one
     * built with 16 for ingredient registration.
     */
    private final EntityRender entityRenderer = new EntityRender(128);

    public SeveringRecipeCategory(IGuiHelper guiHelper) {
        this.background = guiHelper.createBlankDrawable(142, 185);
        this.icon = guiHelper.createDrawableIngredient((VanillaTypes.ITEM_STACK), new ItemStack(ItemsRegistry.netherstar_scythe.get()));
    }

    @Override
    public RecipeType<SeveringRecipe> getRecipeType() {
        return JEIHandler.SEVERING;
    }

    @Override
    public Component getTitle() {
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
    public void setRecipe(IRecipeLayoutBuilder builder, SeveringRecipe recipe, IFocusGroup focuses) {
        // The entity type goes in as a one-element EntityTypeList list and is drawn with this
        // category's own renderer instead of the ingredient's registered one.
        IIngredientAcceptor<?> entities = builder.addSlot(RecipeIngredientRole.INPUT, 16, 3)
                .setCustomRenderer(EntityTypeReg.ENTITY_TYPE, entityRenderer)
                .addIngredients(EntityTypeReg.ENTITY_TYPE, List.of(EntityTypeList.of(recipe.input)));
        IRecipeSlotBuilder output = builder.addSlot(RecipeIngredientRole.OUTPUT, 3, 3)
                .addItemStack(recipe.output.getStack());

        // Linking the slots lets JEI treat them as one focus group, so with one entry each the
        // input stays paired with the output.
        builder.createFocusLink(entities, output);
    }
}
