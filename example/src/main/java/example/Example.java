// The start: boots the mod with every compat mod loaded, as the game would, and prints what the host then holds.
package example;

import com.drarodex.maland.Maland;
import com.drarodex.maland.compability.jei.JEIHandler;
import com.drarodex.maland.compability.tinker.ModifierRegistry;
import com.hollingsworth.arsnouveau.api.ArsNouveauAPI;
import de.melanx.skyblockbuilder.template.TemplateLoader;
import java.io.File;
import java.util.Arrays;
import mezz.jei.library.Jei;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Prints each item with its numbers, so the output shows the state one boot leaves behind.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        // Passes Maland as the mod class and the five compat ids as loaded mods, so each compat
        // module's loaded check passes. Every line below reads state that exists only after this
        // call returns.
        Launcher.boot(Maland.class, "jei", "tconstruct", "ars_nouveau", "patchouli", "skyblockbuilder");
        // For each registry, keeps only the ids whose namespace equals Maland.MODID, so entries
        // from vanilla and the compat mods are left out.
        ForgeRegistries.ALL.forEach(r -> System.out.println(r.name.path() + ": " + r.entries().keySet().stream().filter(id -> id.ns().equals(Maland.MODID)).toList()));
        System.out.println("configs: " + ModLoadingContext.get().configs.keySet());
        System.out.println("player's inventory after login: " + Launcher.player.m_150109_().items);
        System.out.println("tinkers modifier: " + ModifierRegistry.SPIRIT_HUNTER.id + " -> " + ModifierRegistry.SPIRIT_HUNTER.get().getClass().getSimpleName());
        System.out.println("ars nouveau glyphs: " + ArsNouveauAPI.getInstance().getSpellpartMap().keySet());
        File config = FMLPaths.CONFIGDIR.get().resolve("skyblockbuilder").toFile();
        // File.list returns null when the directory is missing, and Arrays.toString prints that as
        // "null" instead of throwing.
        System.out.println("config/skyblockbuilder: " + Arrays.toString(config.list()) + ", templates: " + Arrays.toString(new File(config, "templates").list()));
        System.out.println("skyblockbuilder templates loaded: " + TemplateLoader.TEMPLATES.keySet());
        // recipes.get(type) is dereferenced for each category, so any category registered without
        // a recipe list would throw here.
        Launcher.jei.categories.forEach((type, category) -> System.out.println("JEI category " + type.uid() + " \"" + category.getTitle()
                + "\": " + Launcher.jei.recipes.get(type).size() + " recipes, catalysts " + Launcher.jei.catalysts.get(type)));
        // Lays out and draws the souler recipe at index 0, which fills Minecraft's drawn list
        // printed on the last line.
        Jei.Layout layout = Launcher.jei.show(JEIHandler.SOULER, 0);
        layout.slots.forEach(slot -> System.out.println("souler slot " + slot.role + " at " + slot.x + "," + slot.y + ": " + slot.ingredients));
        System.out.println("souler recipe drawn: " + Minecraft.m_91087_().drawn);
    }
}
