/*
 * Shows souler recipes in JEI: the recipe's input ingredient, its output stack, and a slot holding
 * everything in Malum's spirits tag. draw prints the required count from recipe.getRequire, called
 * with the client level, so Minecraft's level must be set. It then prints the recipe's share of
 * its requirement recipe's total rate. Only the input and output slots are joined by a focus link.
 */
package com.drarodex.maland.compability.jei;

import com.mojang.blaze3d.vertex.PoseStack;
import com.drarodex.maland.recipes.SoulerRecipe;
import com.drarodex.maland.registry.BlocksRegistry;
import com.sammy.malum.MalumMod;

import java.text.DecimalFormat;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class SoulerRecipeCategory implements IRecipeCategory<SoulerRecipe> {

    /**
     * The namespace is written out here rather than taken from MODID, so the title key resolves to
     * maland.jei.souler.
     */
    public static final ResourceLocation UID = new ResourceLocation("maland", "souler");

    private final IDrawable background;
    private final IDrawable icon;
    private final IDrawable overlay;

    @SuppressWarnings("deprecation")
    public SoulerRecipeCategory(IGuiHelper guiHelper) {
        background = guiHelper.createBlankDrawable(142, 185);
        overlay = guiHelper.createDrawable(new ResourceLocation("maland", "textures/gui/base_souler_jei.png"), 0, 0, 142, 183);
        // BlocksRegistry.SOULER_ITEM must already be registered when the category is built,
        // because get() is called here.
        icon = guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(BlocksRegistry.SOULER_ITEM.get()));
    }

    @Override
    public void draw(SoulerRecipe recipe, IRecipeSlotsView recipeSlotsView, PoseStack stack, double mouseX, double mouseY) {
        overlay.draw(stack);

        Font fontRenderer = Minecraft.m_91087_().f_91062_;

        // The required count is looked up again on every draw, against the client level.
        int require = recipe.getRequire(Minecraft.m_91087_().f_91073_);
        DecimalFormat df = new DecimalFormat("#0.0000%");

        // required amount and the share of this recipe's rate in the total rate
        fontRenderer.m_92750_(stack, String.valueOf(require), 65.0F, 34.0F, TextColor.m_131266_(-1).m_131265_());
        // When there is no requirement recipe, the literal text "null" is shown instead of a
        // share. Otherwise, for example, rate 1 of totalRate 4 gives 0.25, printed as "25.0000%".
        fontRenderer.m_92750_(stack,
                recipe.requireRecipe == null ? "null" : df.format(recipe.rate * 1.0 / recipe.requireRecipe.totalRate),
                93.0F, 44.0F, TextColor.m_131266_(-1).m_131265_());
    }

    @Override
    public RecipeType<SoulerRecipe> getRecipeType() {
        return JEIHandler.SOULER;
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
    public void setRecipe(IRecipeLayoutBuilder builder, SoulerRecipe recipe, IFocusGroup focuses) {
        IRecipeSlotBuilder in = builder.addSlot(RecipeIngredientRole.INPUT, 28, 27)
                .addIngredients(recipe.input.ingredient);
        IRecipeSlotBuilder out = builder.addSlot(RecipeIngredientRole.OUTPUT, 93, 27)
                .addItemStack(recipe.output.getStack());

        // This slot sits at y 20 rather than 27 and lists every entry of the spirits tag; JeiTest
        // sees 8 entries. It is left out of the focus link.
        builder.addSlot(RecipeIngredientRole.INPUT, 63, 20)
                .addIngredients(Ingredient.m_204132_(TagKey.m_203882_(Registry.f_122904_, MalumMod.malumPath("spirits"))));

        // Links the input and output slots built above. JeiTest expects exactly the one link
        // [input, output].
        builder.createFocusLink(in, out);
    }
}
