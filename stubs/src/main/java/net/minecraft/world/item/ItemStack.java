// Stand-in for Minecraft's ItemStack: item, count, damage, enchantments, save and load.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
    public final Map<Enchantment, Integer> enchantments = new HashMap<>();
    private final Item item;
    private int count, damage;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }

    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }

    public int m_41613_() { return m_41619_() ? 0 : count; }

    public void m_41774_(int amount) { count -= amount; }

    public int getDamageValue() { return damage; }

    public boolean m_204117_(TagKey<Item> tag) { return tag.contains(item); }

    /**
     * Ignores the random source and player; Minecraft may cancel the damage through Unbreaking.
     */
    public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) {
        if (item == null || item.properties.maxDamage <= 0) return false;
        damage += amount;
        return damage >= item.properties.maxDamage;
    }

    public void m_41663_(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

    public ItemStack copyWithCount(int count) {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    /**
     * Count and damage are top-level ints and enchantments are not saved; Minecraft writes a byte
     * count and keeps damage and enchantments in the stack tag.
     */
    public CompoundTag m_41739_(CompoundTag tag) {
        if (!m_41619_()) tag.m_128359_("id", item.toString());
        tag.m_128405_("Count", count);
        tag.m_128405_("Damage", damage);
        return tag;
    }

    public static ItemStack m_41712_(CompoundTag tag) {
        if (!tag.m_128441_("id")) return EMPTY;
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("id"))), tag.m_128451_("Count"));
        stack.damage = tag.m_128451_("Damage");
        return stack;
    }

    @Override
    public String toString() { return m_41613_() + " " + m_41720_(); }
}
