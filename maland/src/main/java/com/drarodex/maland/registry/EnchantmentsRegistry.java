/*
 * Registers three enchantments under the maland namespace, each built by its no-argument
 * constructor when Forge fills the enchantment registry. The RegistryObject fields stay unresolved
 * until then, so calling get() on them during class loading would throw.
 */
package com.drarodex.maland.registry;

import com.drarodex.maland.enchantment.Seeding;
import com.drarodex.maland.enchantment.Severing;
import com.drarodex.maland.enchantment.SpiritHunter;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnchantmentsRegistry {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "maland");

    /**
     * The full id is maland:spirit_hunter.
     */
    public static final RegistryObject<Enchantment> SPIRIT_HUNTER =
            ENCHANTMENTS.register("spirit_hunter", SpiritHunter::new);

    public static final RegistryObject<Enchantment> SEVERING =
            ENCHANTMENTS.register("severing", Severing::new);

    public static final RegistryObject<Enchantment> SEEDING =
            ENCHANTMENTS.register("seeding", Seeding::new);
}
