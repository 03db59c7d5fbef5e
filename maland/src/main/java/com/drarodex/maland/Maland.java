/*
 * Mod entry point that wires the mod into Forge's two event buses as it is constructed. The
 * constructor attaches setup listeners and every deferred register to the mod bus, then runs the
 * compatibility initialisers. After that it subscribes game-bus handlers and registers the common
 * config. The setup and server-start handlers are empty hooks.
 */
package com.drarodex.maland;

import com.mojang.logging.LogUtils;
import com.drarodex.maland.compability.ars_nouveau.ArsNouveauCombat;
import com.drarodex.maland.compability.patchouli.PatchouliCombat;
import com.drarodex.maland.compability.skyblockbuilder.skyblockbuilderCombat;
import com.drarodex.maland.compability.tinker.TinkerCombat;
import com.drarodex.maland.event.MalandEvents;
import com.drarodex.maland.registry.BlockEntitiesRegistry;
import com.drarodex.maland.registry.BlocksRegistry;
import com.drarodex.maland.registry.EnchantmentsRegistry;
import com.drarodex.maland.registry.ItemsRegistry;
import com.drarodex.maland.registry.RecipesRegistry;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(Maland.MODID)
public class Maland {
    public static final String MODID = "maland";

    public static final Logger LOGGER = LogUtils.getLogger();



    public Maland() {
        // Deferred registers must be attached to this mod bus during construction, before Forge
        // fires its registry events.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(MalandEvents::onFinishLoad);

        BlocksRegistry.BLOCKS.register(modEventBus);
        ItemsRegistry.ITEMS.register(modEventBus);
        BlocksRegistry.BLOCK_ITEMS.register(modEventBus);
        BlockEntitiesRegistry.BLOCK_ENTITY.register(modEventBus);
        RecipesRegistry.RECIPE_SERIALIZERS.register(modEventBus);
        RecipesRegistry.RECIPE_TYPES.register(modEventBus);
        EnchantmentsRegistry.ENCHANTMENTS.register(modEventBus);

        // Each compatibility class checks for its target mod itself, so these calls run
        // unconditionally; ArsNouveauCombat registers nothing when Ars Nouveau is absent.
        TinkerCombat.init();
        skyblockbuilderCombat.init();
        ArsNouveauCombat.init();
        PatchouliCombat.init();



        // Registering the instance subscribes its non-static @SubscribeEvent methods, such as
        // onServerStarting, on the game bus.
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(MalandEvents.class);
        MinecraftForge.EVENT_BUS.register(new MalandEvents());
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {

    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    /**
     * Loaded only on the physical client and attached to the mod bus, which keeps client setup out
     * of dedicated servers.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {

        }
    }
}
