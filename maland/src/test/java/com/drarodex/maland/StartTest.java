/*
 * Checks what one boot leaves behind: the mod's entries in each Forge registry, the common config,
 * the creative tab, and the trace of each compat module. Those traces are a Tinkers modifier, an
 * Ars Nouveau glyph, a copied skyblock template and four JEI categories.
 */
package com.drarodex.maland;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarodex.maland.compability.tinker.ModifierRegistry;
import com.drarodex.maland.registry.CreativeTabsRegistry;
import com.drarodex.maland.registry.ItemsRegistry;
import com.hollingsworth.arsnouveau.api.ArsNouveauAPI;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class StartTest extends Booted {
    /**
     * Keeps only ids in the mod's namespace and maps them to their paths. The exact list
     * comparisons below therefore depend on the order in which the registry's key set iterates.
     */
    private static List<String> ids(Registry<?> registry) {
        return registry.entries().keySet().stream().filter(id -> id.ns().equals(Maland.MODID)).map(ResourceLocation::m_135815_).toList();
    }

    @Test
    void bootRegistersEverythingAndStartsEachCompatModule() {
        assertEquals(List.of("souler", "cactus_plank", "bamboo_plank"), ids(ForgeRegistries.BLOCKS));
        List<String> items = ids(ForgeRegistries.ITEMS);
        // Only the count and a subset of the names are checked, so adding or removing an item
        // means changing the 20.
        assertEquals(20, items.size());
        assertTrue(items.containsAll(List.of("wooden_scythe", "netherstar_scythe", "snow_shovel", "souler", "spirit_scythe", "notebook")));
        assertEquals(List.of("souler"), ids(ForgeRegistries.BLOCK_ENTITY_TYPES));
        List<String> recipes = List.of("block_souler", "block_souler_require", "spirit_data", "severing", "seeding");
        // The same five paths are expected as recipe types and as serializers, so each type needs
        // a serializer registered under the same path.
        assertEquals(recipes, ids(ForgeRegistries.RECIPE_TYPES));
        assertEquals(recipes, ids(ForgeRegistries.RECIPE_SERIALIZERS));
        assertEquals(List.of("spirit_hunter", "severing", "seeding"), ids(ForgeRegistries.ENCHANTMENTS));
        // Config.SPEC must be the spec registered under the COMMON type.
        assertEquals(Config.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
        assertEquals("skyblock", CreativeTabsRegistry.MalandTab.label);
        // The tab's icon stack must hold the wooden scythe.
        assertEquals(ItemsRegistry.wooden_scythe.get(), CreativeTabsRegistry.MalandTab.m_6976_().m_41720_());
        assertEquals(CreativeTabsRegistry.MalandTab, ItemsRegistry.diamond_scythe.get().properties.tab);

        assertNotNull(ModifierRegistry.SPIRIT_HUNTER.get());
        assertTrue(ArsNouveauAPI.getInstance().getSpellpartMap().containsKey(new ResourceLocation(Maland.MODID, "glyph_spirit_hunter")));
        assertTrue(Files.exists(FMLPaths.CONFIGDIR.get().resolve("skyblockbuilder/templates/maland-mob.nbt")));
        // The four categories are souler, spirit data, severing and seeding, as JeiTest lists
        // them.
        assertEquals(4, Launcher.jei.categories.size());
    }
}
