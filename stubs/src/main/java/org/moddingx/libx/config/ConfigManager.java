// Stand-in for LibX's ConfigManager: a config class's public static fields are read from config/<namespace>/<path>.json5.
package org.moddingx.libx.config;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.loading.FMLPaths;

public class ConfigManager {
    private static final Map<Class<?>, ResourceLocation> CONFIGS = new HashMap<>();

    public static void registerConfig(ResourceLocation id, Class<?> configClass) { CONFIGS.put(configClass, id); }

    public static void reloadConfig(Class<?> configClass) {
        ResourceLocation id = CONFIGS.get(configClass);
        try (Reader reader = Files.newBufferedReader(FMLPaths.CONFIGDIR.get().resolve(id.ns()).resolve(id.path() + ".json5"))) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            for (Field field : configClass.getFields()) {
                // Any public field the file names is set, with no @Config annotation needed, while
                // LibX reads only annotated fields.
                if (json.has(field.getName())) field.set(null, new Gson().fromJson(json.get(field.getName()), field.getGenericType()));
            }
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException("Config " + id + " could not be read", e);
        }
    }
}
