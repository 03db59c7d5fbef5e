// Stand-in for Minecraft's Item and Item.Properties (tab, durability, stack size).
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    @Override
    public Item m_5456_() { return this; }

    public ItemStack m_7968_() { return new ItemStack(this); }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    @Override
    public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }

    public static class Properties {
        public CreativeModeTab tab;
        public int maxDamage, maxStackSize = 64;

        public Properties m_41491_(CreativeModeTab tab) {
            this.tab = tab;
            return this;
        }

        public Properties m_41503_(int durability) {
            maxDamage = durability;
            return m_41487_(1);
        }

        /**
         * No check here; Minecraft throws when a stack size is set on an item that already has
         * durability.
         */
        public Properties m_41487_(int size) {
            maxStackSize = size;
            return this;
        }
    }
}
