// Stand-in for Minecraft's Ingredient: items or an item tag, with JSON and network forms.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.Registry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    private final List<Item> items;
    private final TagKey<Item> tag;

    private Ingredient(List<Item> items, TagKey<Item> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static Ingredient m_43927_(ItemStack... stacks) { return new Ingredient(Arrays.stream(stacks).map(ItemStack::m_41720_).toList(), null); }

    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList(), null); }

    public static Ingredient m_204132_(TagKey<Item> tag) { return new Ingredient(null, tag); }

    public ItemStack[] m_43908_() {
        return (tag == null ? items.stream() : ForgeRegistries.ITEMS.entries().values().stream().filter(tag::contains))
                .map(ItemStack::new).toArray(ItemStack[]::new);
    }

    @Override
    public boolean test(ItemStack stack) { return Arrays.stream(m_43908_()).anyMatch(s -> s.m_41720_() == stack.m_41720_()); }

    /**
     * Accepts only a single JSON object; Minecraft also takes an array of them and throws on an
     * unknown item.
     */
    public static Ingredient m_43917_(JsonElement json) {
        JsonObject object = json.getAsJsonObject();
        if (object.has("tag")) return m_204132_(TagKey.m_203882_(Registry.f_122904_, new ResourceLocation(object.get("tag").getAsString())));
        return m_43929_(ForgeRegistries.ITEMS.getValue(new ResourceLocation(object.get("item").getAsString())));
    }

    /**
     * Writes an int count and item ids only; Minecraft writes a var-int count and whole item
     * stacks.
     */
    public void m_43923_(FriendlyByteBuf buffer) {
        ItemStack[] stacks = m_43908_();
        buffer.writeInt(stacks.length);
        for (ItemStack stack : stacks) buffer.m_130085_(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        List<Item> items = new ArrayList<>();
        for (int n = buffer.readInt(); n > 0; n--) items.add(ForgeRegistries.ITEMS.getValue(buffer.m_130281_()));
        return new Ingredient(items, null);
    }
}
