/*
 * Registers the mod's notebook item in its own deferred item register, kept apart from the main
 * item registries.
 */
package com.drarodex.maland.compability.patchouli;

import com.drarodex.maland.registry.ItemsRegistry;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BookRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "maland");
    public static final RegistryObject<NoteBookItem> NOTEBOOK = ITEMS.register("notebook", () -> new NoteBookItem(ItemsRegistry.DEFAULT_PROPERTIES()));

    /**
     * Attaching to the mod event bus is what makes the notebook actually get registered; until
     * then it stays unregistered.
     */
    public static void init() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
