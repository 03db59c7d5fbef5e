/*
 * Tests the JEI plugin through the host in Launcher.jei. It covers the entity-type ingredient
 * helper, the four categories with their recipe counts and catalysts, and the slots, focus links
 * and drawn text of the souler and seeding pages. It also checks the entity slot's renderer and
 * tooltip on the spirit data and severing pages. Pages are shown by index, located with indexOf,
 * and drawn text is read from Minecraft's drawn list, which is cleared before each page.
 */
package com.drarodex.maland.compability.jei;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarodex.maland.Booted;
import com.drarodex.maland.recipes.SeedingRecipe;
import com.drarodex.maland.recipes.SoulerRecipe;
import com.drarodex.maland.recipes.SpiritDataRecipe;

import java.util.List;
import java.util.function.Function;

import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.library.Jei;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.fml.Launcher;

import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;

@Order(1)
class JeiTest extends Booted {
    private static <T> int indexOf(RecipeType<T> type, Function<T, Boolean> match) {
        List<Object> recipes = Launcher.jei.recipes.get(type);
        // Each recipe is cast through the type's recipe class so the match function sees a typed
        // recipe. The first match wins.
        for (int i = 0; i < recipes.size(); i++) if (match.apply(type.recipeClass().cast(recipes.get(i)))) return i;
        // When no recipe matches, the test fails here rather than showing a wrong page.
        throw new AssertionError();
    }

    private static List<String> stacks(Jei.Slot slot) {
        // Stack strings take the form "count id", for example "1 minecraft:dirt".
        return slot.ingredients.stream().map(Object::toString).toList();
    }

    @Test
    void thePluginRegistersTheEntityTypeTheCategoriesTheirRecipesAndCatalysts() {
        assertInstanceOf(EntityHelper.class, Launcher.jei.ingredientTypes.get(EntityTypeReg.ENTITY_TYPE));
        // Categories must come in this order. The counts and catalysts below are listed in the
        // same order.
        assertEquals(List.of(JEIHandler.SOULER, JEIHandler.SPIRIT_DATA, JEIHandler.SEVERING, JEIHandler.SEEDING), List.copyOf(Launcher.jei.categories.keySet()));
        // Recipe counts per category: souler 2, spirit data 1, severing 1, seeding 2.
        assertEquals(List.of(2, 1, 1, 2), Launcher.jei.categories.keySet().stream().map(t -> Launcher.jei.recipes.get(t).size()).toList());
        assertEquals(List.of("[1 maland:souler]", "[1 malum:crude_scythe]", "[1 maland:netherstar_scythe]", "[1 minecraft:netherite_hoe]"),
                Launcher.jei.categories.keySet().stream().map(t -> Launcher.jei.catalysts.get(t).toString()).toList());
        assertEquals("Souler", Launcher.jei.categories.get(JEIHandler.SOULER).getTitle().getString());
    }

    @Test
    void theSoulerCategoryLaysOutItsSlotsAndDrawsTheRequiredSpiritsAndTheShare() {
        Minecraft.m_91087_().drawn.clear();
        // The rate-1 recipe is picked. Its share shows as 25%, so its requirement recipe's total
        // rate is 4.
        Jei.Layout layout = Launcher.jei.show(JEIHandler.SOULER, indexOf(JEIHandler.SOULER, (SoulerRecipe r) -> r.rate == 1));
        assertEquals(List.of("1 minecraft:dirt"), stacks(layout.slots.get(0)));
        assertEquals(List.of("1 maland:cactus_plank"), stacks(layout.slots.get(1)));
        // The spirit slot is filled from the spirits tag and holds 8 entries.
        assertEquals(8, layout.slots.get(2).ingredients.size());
        assertEquals(List.of(List.of(layout.slots.get(0), layout.slots.get(1))), layout.links);
        // subList(1, 3) skips the first entry drawn and keeps the required count and the share, in
        // the order draw paints them.
        assertEquals(List.of("10", "25.0000%"), Minecraft.m_91087_().drawn.subList(1, 3));
    }

    @Test
    void theSeedingCategoryDrawsItsShareAndTheIntro() {
        Minecraft.m_91087_().drawn.clear();
        // The rate-3 recipe is picked. Divided by a total of 4 it shows as 75%.
        Jei.Layout layout = Launcher.jei.show(JEIHandler.SEEDING, indexOf(JEIHandler.SEEDING, (SeedingRecipe r) -> r.rate == 3));
        assertEquals(List.of("1 minecraft:wheat_seeds"), stacks(layout.slots.get(1)));
        assertEquals(RecipeIngredientRole.OUTPUT, layout.slots.get(1).role);
        // The share comes before the intro, following the order of the calls in
        // SeedingRecipeCategory.draw.
        assertEquals(List.of("75.0000%", "Till a root"), Minecraft.m_91087_().drawn.subList(1, 3));
    }

    @Test
    void spiritDataAndSeveringShowTheEntityAndWhatItGives() {
        SpiritDataRecipe data = (SpiritDataRecipe) Launcher.jei.recipes.get(JEIHandler.SPIRIT_DATA).get(0);
        assertEquals(EntityType.ZOMBIE, data.input);
        Jei.Layout spirits = Launcher.jei.show(JEIHandler.SPIRIT_DATA, 0);
        assertEquals(List.of("1 malum:wicked_spirit", "1 malum:earthen_spirit"), stacks(spirits.slots.get(1)));

        Jei.Layout severing = Launcher.jei.show(JEIHandler.SEVERING, 0);
        Jei.Slot entity = severing.slots.get(0);
        // The severing entity slot carries an EntityTypeList whose data is the zombie type.
        assertEquals(EntityType.ZOMBIE, ((EntityTypeList) entity.ingredients.get(0)).data);
        assertEquals(List.of("1 minecraft:rotten_flesh"), stacks(severing.slots.get(1)));
        // The severing page links its entity slot to its output, just as the souler page links
        // input to output.
        assertEquals(List.of(List.of(entity, severing.slots.get(1))), severing.links);
        EntityRender renderer = (EntityRender) entity.renderer;
        Minecraft.m_91087_().drawn.clear();
        renderer.render(null, (EntityTypeList) entity.ingredients.get(0));
        // The renderer must have drawn a LivingEntity of the zombie type.
        assertTrue(Minecraft.m_91087_().drawn.get(0) instanceof LivingEntity living && living.m_6095_() == EntityType.ZOMBIE);
        assertEquals("entity.minecraft.zombie", renderer.getTooltip((EntityTypeList) entity.ingredients.get(0), null).get(0).getString());
        // The severing entity slot's renderer was built with size 128.
        assertEquals(128, renderer.getWidth());
    }
}
