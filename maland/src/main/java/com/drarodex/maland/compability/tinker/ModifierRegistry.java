/*
 * Registers the spirit hunter modifier in Tinkers' Construct's modifier register and the spirit
 * scythe in a separate item register; init attaches both to the mod event bus so they get
 * registered.
 */
package com.drarodex.maland.compability.tinker;

import com.drarodex.maland.registry.CreativeTabsRegistry;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import slimeknights.tconstruct.library.modifiers.util.ModifierDeferredRegister;
import slimeknights.tconstruct.library.modifiers.util.StaticModifier;
import slimeknights.tconstruct.library.tools.item.ModifiableItem;

public class ModifierRegistry {
    private static final ModifierDeferredRegister MODIFIERS = ModifierDeferredRegister.create("maland");

    public static final StaticModifier<SpiritHunterModifier> SPIRIT_HUNTER = MODIFIERS.register("spirit_hunter", SpiritHunterModifier::new);

    /**
     * Shared properties for the scythe: a stack size of one, listed in the mod's creative tab.
     */
    private static final Item.Properties TOOL = new Item.Properties().m_41487_(1).m_41491_(CreativeTabsRegistry.MalandTab);

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "maland");

    /**
     * The supplier runs only when the registry fires, and ToolDefinitions.SCYTHE_DIFINE is itself
     * built from this SCYTHE object.
     */
    public static final RegistryObject<ModifiableItem> SCYTHE = ITEMS.register("spirit_scythe", () -> new ModifiableItem(TOOL, ToolDefinitions.SCYTHE_DIFINE));

    /**
     * Each register needs its own call to the mod event bus; without it, its entries are never
     * registered.
     */
    public static void init() {
        MODIFIERS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
