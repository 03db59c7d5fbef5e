/*
 * Tests the Skyblock Builder compat. During construction it copies two config files and seven
 * templates into the config directories, and by load complete the templates are loaded under
 * "maland-" names. When CopyTemplates.copy is run again it copies nothing while the templates are
 * present. Through init, nothing is copied without Skyblock Builder loaded, and an existing
 * templates config is rewritten.
 */
package com.drarodex.maland.compability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.drarodex.maland.Booted;
import com.drarodex.maland.compability.skyblockbuilder.CopyTemplates;
import com.drarodex.maland.compability.skyblockbuilder.skyblockbuilderCombat;

import de.melanx.skyblockbuilder.template.TemplateLoader;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class SkyblockTest extends Booted {
    /**
     * Order matters: the list is compared in this order against the keys of
     * TemplateLoader.TEMPLATES.
     */
    private static final List<String> TEMPLATES = List.of("snow", "bamboo", "bee", "default", "desert", "fish", "mob");

    private static long files(Path dir) throws IOException {
        // Files.list keeps a directory handle open, so the stream is closed with
        // try-with-resources.
        try (Stream<Path> files = Files.list(dir)) {
            return files.filter(Files::isRegularFile).count();
        }
    }

    @Test
    void theTemplatesAreCopiedAtConstructionAndLoadedAtLoadComplete() throws IOException {
        assertEquals(2, files(CopyTemplates.MOD_CONFIG));
        assertEquals(7, files(CopyTemplates.TEMPLATES_DIR));
        assertEquals(TEMPLATES.stream().map(t -> "maland-" + t).toList(), List.copyOf(TemplateLoader.TEMPLATES.keySet()));
    }

    @Test
    void nothingIsCopiedOverATemplateOrWithoutSkyblockBuilderAndAnEarlierConfigIsReplaced() throws IOException {
        Files.delete(CopyTemplates.MOD_CONFIG.resolve("templates.json5"));
        // With every template still in place, copy() skips everything, so the deleted config file
        // stays missing.
        CopyTemplates.copy();
        assertFalse(Files.exists(CopyTemplates.MOD_CONFIG.resolve("templates.json5")));
        // All templates and the second config are removed, so whatever appears after the jei-only
        // init must come from that init.
        for (String template : TEMPLATES) Files.delete(CopyTemplates.TEMPLATES_DIR.resolve("maland-" + template + ".nbt"));
        Files.delete(CopyTemplates.MOD_CONFIG.resolve("common-config.json5"));
        loadMods("jei");
        skyblockbuilderCombat.init();
        long copied = files(CopyTemplates.TEMPLATES_DIR) + files(CopyTemplates.MOD_CONFIG);
        // A stale "{}" is written before init runs under the full mod set. It must be overwritten,
        // while the seven templates come back.
        Files.writeString(CopyTemplates.MOD_CONFIG.resolve("templates.json5"), "{}");
        loadMods(COMPAT);
        skyblockbuilderCombat.init();
        // The count from the jei-only run is checked only after COMPAT is restored, so a failure
        // cannot leave the reduced mod set behind.
        assertEquals(0, copied);
        assertEquals(7, files(CopyTemplates.TEMPLATES_DIR));
        assertNotEquals("{}", Files.readString(CopyTemplates.MOD_CONFIG.resolve("templates.json5")));
    }
}
