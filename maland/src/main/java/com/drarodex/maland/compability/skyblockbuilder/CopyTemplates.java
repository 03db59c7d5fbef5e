/*
 * Prepares Skyblock Builder's config folder with the mod's island setup: copy() makes the folders
 * and, unless a maland .nbt template is already there, writes the bundled config files and
 * templates from the jar; load() later makes Skyblock Builder re-read them.
 */
package com.drarodex.maland.compability.skyblockbuilder;

import com.drarodex.maland.Maland;

import de.melanx.skyblockbuilder.config.TemplateConfig;
import de.melanx.skyblockbuilder.template.TemplateLoader;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import net.minecraftforge.fml.loading.FMLPaths;

import org.moddingx.libx.config.ConfigManager;

public class CopyTemplates {
    public static final Path MOD_CONFIG = FMLPaths.CONFIGDIR.get().resolve("skyblockbuilder");
    public static final Path TEMPLATES_DIR = MOD_CONFIG.resolve("templates");

    public static void copy() {
        // An IOException here is ignored, so copy() goes on to list the templates folder whether
        // or not the folders were created.
        try {
            Files.createDirectories(MOD_CONFIG);
            Files.createDirectories(TEMPLATES_DIR);
        } catch (IOException e) {}

        // templates are only copied when none of ours are present yet
        if (Arrays.stream(TEMPLATES_DIR.toFile().listFiles())
                .anyMatch(file -> file.isFile() && file.getName().startsWith("maland") && file.getName().endsWith(".nbt"))) return;
        else copyFile();
    }

    /**
     * The two json5 configs use REPLACE_EXISTING and so overwrite any copies already present. The
     * .nbt copies pass no option, so an existing file makes Files.copy throw
     * FileAlreadyExistsException, an IOException; the empty catch swallows it and the templates
     * after it in the list are not copied.
     */
    public static void copyFile() {
        try {
            Files.copy(Maland.class.getResourceAsStream("/skyblockbuilder/templates.json5"), MOD_CONFIG.resolve("templates.json5"), StandardCopyOption.REPLACE_EXISTING);
            Files.copy(Maland.class.getResourceAsStream("/skyblockbuilder/common-config.json5"), MOD_CONFIG.resolve("common-config.json5"), StandardCopyOption.REPLACE_EXISTING);

            Files.copy(Maland.class.getResourceAsStream("/skyblockbuilder/maland-snow.nbt"), TEMPLATES_DIR.resolve("maland-snow.nbt"));
            Files.copy(Maland.class.getResourceAsStream("/skyblockbuilder/maland-bamboo.nbt"), TEMPLATES_DIR.resolve("maland-bamboo.nbt"));
            Files.copy(Maland.class.getResourceAsStream("/skyblockbuilder/maland-bee.nbt"), TEMPLATES_DIR.resolve("maland-bee.nbt"));
            Files.copy(Maland.class.getResourceAsStream("/skyblockbuilder/maland-default.nbt"), TEMPLATES_DIR.resolve("maland-default.nbt"));
            Files.copy(Maland.class.getResourceAsStream("/skyblockbuilder/maland-desert.nbt"), TEMPLATES_DIR.resolve("maland-desert.nbt"));
            Files.copy(Maland.class.getResourceAsStream("/skyblockbuilder/maland-fish.nbt"), TEMPLATES_DIR.resolve("maland-fish.nbt"));
            Files.copy(Maland.class.getResourceAsStream("/skyblockbuilder/maland-mob.nbt"), TEMPLATES_DIR.resolve("maland-mob.nbt"));
        } catch (IOException e) {}
    }

    /**
     * The template config is reloaded before the template list is refreshed, so the refresh works
     * from the json5 files that copy() may have just written.
     */
    public static void load() {
        ConfigManager.reloadConfig(TemplateConfig.class);
        TemplateLoader.updateTemplates();
    }
}
