/*
 * Declares every scythe and the snow shovel as deferred item registrations in the maland
 * namespace. Each supplier starts from DEFAULT_PROPERTIES, which applies m_41491_ with MalandTab,
 * then chains m_41503_ with a per-item number before handing the properties to the item
 * constructor. Because suppliers run only at registration, the tab and the item classes are
 * touched then, not while this class initializes.
 */
package com.drarodex.maland.registry;

import com.drarodex.maland.items.MalandScytheItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemsRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "maland");

    /**
     * Returns a fresh Properties on every call, so chaining m_41503_ for one item never changes
     * the values another item sees. CreativeTabsRegistry builds its tab from wooden_scythe, and
     * this method reads that tab, so the two classes depend on each other. This works because
     * wooden_scythe is only a handle until registration.
     */
    public static Item.Properties DEFAULT_PROPERTIES() {
        return new Item.Properties().m_41491_(CreativeTabsRegistry.MalandTab);
    }

    /**
     * MalandScytheItem takes a tier, two floats, the properties and a trailing int. The floats and
     * the int differ per scythe while tiers are reused; for example, golden uses Tiers.STONE with
     * 3000 as its last argument.
     */
    public static final RegistryObject<Item> wooden_scythe
            = ITEMS.register("wooden_scythe", () -> new MalandScytheItem(Tiers.WOOD, -2F, 0, DEFAULT_PROPERTIES().m_41503_(53), 20));
    public static final RegistryObject<Item> amethyst_scythe
            = ITEMS.register("amethyst_scythe", () -> new MalandScytheItem(Tiers.STONE, 2F, 0, DEFAULT_PROPERTIES().m_41503_(30), 200));
    public static final RegistryObject<Item> bamboo_scythe
            = ITEMS.register("bamboo_scythe", () -> new MalandScytheItem(Tiers.WOOD, -4F, 2, DEFAULT_PROPERTIES().m_41503_(12), 12));
    public static final RegistryObject<Item> cactus_scythe
            = ITEMS.register("cactus_scythe", () -> new MalandScytheItem(Tiers.WOOD, 1F, -0.4F, DEFAULT_PROPERTIES().m_41503_(60), 58));
    public static final RegistryObject<Item> copper_scythe
            = ITEMS.register("copper_scythe", () -> new MalandScytheItem(Tiers.STONE, -1F, 0, DEFAULT_PROPERTIES().m_41503_(240), 120));
    public static final RegistryObject<Item> crimson_scythe
            = ITEMS.register("crimson_scythe", () -> new MalandScytheItem(Tiers.WOOD, -2F, 0, DEFAULT_PROPERTIES().m_41503_(60), 20));
    public static final RegistryObject<Item> diamond_scythe
            = ITEMS.register("diamond_scythe", () -> new MalandScytheItem(Tiers.DIAMOND, 1F, 0, DEFAULT_PROPERTIES().m_41503_(850), 500));
    public static final RegistryObject<Item> golden_scythe
            = ITEMS.register("golden_scythe", () -> new MalandScytheItem(Tiers.STONE, -2F, 0, DEFAULT_PROPERTIES().m_41503_(15), 3000));
    public static final RegistryObject<Item> honey_scythe
            = ITEMS.register("honey_scythe", () -> new MalandScytheItem(Tiers.WOOD, -4F, -0.8F, DEFAULT_PROPERTIES().m_41503_(36), 100));
    public static final RegistryObject<Item> netherite_scythe
            = ITEMS.register("netherite_scythe", () -> new MalandScytheItem(Tiers.NETHERITE, 3F, 0.2F, DEFAULT_PROPERTIES().m_41503_(1145), 1000));
    public static final RegistryObject<Item> netherstar_scythe
            = ITEMS.register("netherstar_scythe", () -> new MalandScytheItem(Tiers.NETHERITE, 4F, 0.4F, DEFAULT_PROPERTIES().m_41503_(2048), 1500));
    public static final RegistryObject<Item> snow_scythe
            = ITEMS.register("snow_scythe", () -> new MalandScytheItem(Tiers.WOOD, -4F, -0.7F, DEFAULT_PROPERTIES().m_41503_(18), 80));
    public static final RegistryObject<Item> stone_scythe
            = ITEMS.register("stone_scythe", () -> new MalandScytheItem(Tiers.STONE, -1F, 0.1F, DEFAULT_PROPERTIES().m_41503_(98), 40));
    public static final RegistryObject<Item> warped_scythe
            = ITEMS.register("warped_scythe", () -> new MalandScytheItem(Tiers.WOOD, -2F, 0, DEFAULT_PROPERTIES().m_41503_(50), 20));

    /**
     * This is a plain ShovelItem, so -1F and 0 are its attack-damage and attack-speed modifiers,
     * applied on top of the wood tier.
     */
    public static final RegistryObject<Item> snow_shovel
            = ITEMS.register("snow_shovel", () -> new ShovelItem(Tiers.WOOD, -1F, 0, DEFAULT_PROPERTIES().m_41503_(8)));
}
