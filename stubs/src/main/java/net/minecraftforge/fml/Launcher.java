// Stand-in for what FML and Minecraft do at start: construct the mod, register, fire the lifecycle, load data, make the levels, run JEI, log a player in.
package net.minecraftforge.fml;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sammy.malum.MalumMod;
import de.melanx.skyblockbuilder.config.TemplateConfig;
import io.netty.buffer.Unpooled;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.library.Jei;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.Registry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import org.moddingx.libx.config.ConfigManager;

public class Launcher {
    public static Level level;
    public static ServerPlayer player;
    public static Jei jei;

    public static synchronized void boot(Class<?> modClass, String... loadedMods) throws Exception {
        if (level != null) return;
        Set<String> ids = new HashSet<>(List.of(loadedMods));
        ids.addAll(List.of("minecraft", "forge", "malum", "lodestone", modClass.getAnnotation(Mod.class).value()));
        ModList.set(ids);
        List.of(Items.f_41852_, EntityType.ZOMBIE, Enchantments.f_44983_); // registers the vanilla content
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        new MalumMod();
        if (ids.contains("skyblockbuilder")) ConfigManager.registerConfig(new ResourceLocation("skyblockbuilder", "templates"), TemplateConfig.class);
        modClass.getConstructor().newInstance();
        List<Class<?>> classes = classesOf(modClass);
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Every annotated class in the mod's code source is registered whatever its modid and
            // dist values, while Forge skips subscribers whose dist list leaves out the running
            // side.
            if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        for (Registry<?> registry : ForgeRegistries.ALL) modBus.post(new RegisterEvent(registry));
        // Common and client setup both fire here, while Forge fires client setup only on a
        // physical client.
        for (Event event : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent(), new EntityRenderersEvent.RegisterRenderers(), new FMLLoadCompleteEvent())) {
            modBus.post(event);
        }
        level = new Level(false);
        Minecraft.m_91087_().f_91073_ = new Level(true);
        for (Map.Entry<String, String> file : resources("assets")) {
            // Only en_us.json files are read, so every lookup gets English text whatever language
            // a real client has chosen.
            if (file.getKey().endsWith("/lang/en_us.json")) JsonParser.parseString(file.getValue()).getAsJsonObject().entrySet().forEach(e -> I18n.LANG.put(e.getKey(), e.getValue().getAsString()));
        }
        for (Map.Entry<String, String> file : resources("data")) loadData(file.getKey().split("/", 3), JsonParser.parseString(file.getValue()).getAsJsonObject());
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        if (ids.contains("jei")) {
            List<IModPlugin> plugins = new ArrayList<>();
            for (Class<?> c : classes) if (c.isAnnotationPresent(JeiPlugin.class)) plugins.add((IModPlugin) c.getConstructor().newInstance());
            jei = new Jei(plugins);
        }
        player = new ServerPlayer(level);
        level.m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    private static void loadData(String[] path, JsonObject json) {
        if (path[1].equals("tags")) {
            String[] tag = path[2].split("/", 2);
            // Any tag folder other than items is read as block tags, while Minecraft keeps tags
            // for each registry.
            boolean items = tag[0].equals("items");
            ResourceLocation name = new ResourceLocation(path[0], tag[1].replace(".json", ""));
            TagKey<?> key = items ? TagKey.m_203882_(Registry.f_122904_, name) : TagKey.m_203882_(Registry.f_122901_, name);
            // Each value is taken as a plain id; the "#tag" references and object entries that
            // vanilla tag files allow are not resolved.
            for (JsonElement value : json.getAsJsonArray("values")) {
                ResourceLocation id = new ResourceLocation(value.getAsString());
                key.members().add(items ? ForgeRegistries.ITEMS.getValue(id) : ForgeRegistries.BLOCKS.getValue(id));
            }
        } else if (path[1].equals("recipes")) {
            ResourceLocation id = new ResourceLocation(path[0], path[2].replace(".json", ""));
            RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
            level.m_7465_().add(serializer.m_6729_(id, json));
            Minecraft.m_91087_().f_91073_.m_7465_().add(throughNetwork(serializer, id, json));
        }
    }

    private static <T extends Recipe<?>> T throughNetwork(RecipeSerializer<T> serializer, ResourceLocation id, JsonObject json) {
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        serializer.m_6178_(buffer, serializer.m_6729_(id, json));
        return serializer.m_8005_(id, buffer);
    }

    private static List<Map.Entry<String, String>> resources(String root) throws Exception {
        List<Map.Entry<String, String>> files = new ArrayList<>();
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources(root))) {
            Path base = open(url.toURI());
            try (Stream<Path> walk = Files.walk(base)) {
                for (Path file : walk.filter(p -> p.toString().endsWith(".json")).toList()) files.add(Map.entry(base.relativize(file).toString(), Files.readString(file)));
            }
        }
        return files;
    }

    private static List<Class<?>> classesOf(Class<?> modClass) throws Exception {
        URI location = modClass.getProtectionDomain().getCodeSource().getLocation().toURI();
        Path base = open(location.getPath().endsWith(".jar") ? URI.create("jar:" + location + "!/") : location);
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> walk = Files.walk(base)) {
            for (Path file : walk.filter(p -> p.toString().endsWith(".class")).toList()) {
                String name = base.relativize(file).toString().replace(".class", "").replace('/', '.');
                classes.add(Class.forName(name, false, modClass.getClassLoader()));
            }
        }
        return classes;
    }

    private static Path open(URI uri) throws Exception {
        if (uri.getScheme().equals("jar")) {
            try {
                FileSystems.newFileSystem(uri, Map.of());
            } catch (FileSystemAlreadyExistsException ignored) {
            }
        }
        return Path.of(uri);
    }
}
