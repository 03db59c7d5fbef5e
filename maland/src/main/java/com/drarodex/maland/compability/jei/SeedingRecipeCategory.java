/*
 * Shows seeding recipes in JEI. The constructor builds the three drawables once, setRecipe places
 * three slots per recipe, and draw paints the overlay and then two lines of text. The first slot
 * always holds the mod's root tag and the third always holds one fixed vanilla item, so only the
 * output slot changes from recipe to recipe. The printed share divides the recipe's rate by the
 * static SeedingRecipe.totalRate, so that total must be filled in before a page is drawn; a total
 * of zero prints as infinity or NaN instead of a percentage.
 */
package com.drarodex.maland.compability.jei;

import static com.drarodex.maland.Maland.MODID;

import com.mojang.blaze3d.vertex.PoseStack;
import com.drarodex.maland.recipes.SeedingRecipe;

import java.text.DecimalFormat;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

public class SeedingRecipeCategory implements IRecipeCategory<SeedingRecipe> {
    public static final ResourceLocation UID = new ResourceLocation(MODID, "seeding");
    private final IDrawable background;
    private final IDrawable overlay;
    private final IDrawable icon;

    @SuppressWarnings("deprecation")
    public SeedingRecipeCategory(IGuiHelper guiHelper) {
        // The blank 142 by 185 drawable sets the category's area. The textured overlay drawn on it
        // is two pixels shorter.
        this.background = guiHelper.createBlankDrawable(142, 185);
        this.overlay = guiHelper.createDrawable(new ResourceLocation(MODID, "textures/gui/base_souler_jei.png"), 0, 0, 142, 183);
        this.icon = guiHelper.createDrawableIngredient((VanillaTypes.ITEM_STACK), new ItemStack(Items.f_42404_));
    }

    @Override
    public void draw(SeedingRecipe recipe, IRecipeSlotsView recipeSlotsView, PoseStack stack, double mouseX, double mouseY) {
        overlay.draw(stack);

        Font fontRenderer = Minecraft.m_91087_().f_91062_;
        // The % pattern multiplies by 100 and keeps four decimals. Rate 3 out of a total of 4 is
        // 0.75, which prints as "75.0000%", as JeiTest expects.
        DecimalFormat decimalFormat = new DecimalFormat("#0.0000%");
        // Multiplying by 1.0 forces double division. Integer division would turn 3 / 4 into 0.
        fontRenderer.m_92750_(stack, decimalFormat.format(recipe.rate * 1.0 / SeedingRecipe.totalRate), 93, 44, TextColor.m_131266_(-1).m_131265_());
        // The intro is drawn on the same row as the share (y 44), starting further left at x 65.
        // It comes second, so the drawn list holds the share first and then the intro.
        fontRenderer.m_92750_(stack, I18n.m_118938_("maland.jei.seeding.intro"), 65, 44, TextColor.m_131266_(-1).m_131265_());
    }

    @Override
    public RecipeType<SeedingRecipe> getRecipeType() {
        return JEIHandler.SEEDING;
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
    public void setRecipe(IRecipeLayoutBuilder builder, SeedingRecipe recipe, IFocusGroup focuses) {
        // This slot is filled from the mod's "root" tag, not from the recipe, so it looks the same
        // on every page. The order in which slots are added sets their indexes, and JeiTest reads
        // index 1 as the output.
        builder.addSlot(RecipeIngredientRole.INPUT, 28, 27).addIngredients(Ingredient.m_204132_(TagKey.m_203882_(Registry.f_122904_, new ResourceLocation(MODID, "root"))));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 93, 27).addIngredients(recipe.output.ingredient);
        // A fixed vanilla item, the same for every seeding recipe.
        builder.addSlot(RecipeIngredientRole.INPUT, 63, 27).addIngredients(Ingredient.m_43929_(Items.f_42397_));
    }
}
