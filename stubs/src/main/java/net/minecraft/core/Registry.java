// Stand-in for Minecraft's Registry, which also serves as each Forge registry: ids to values and back.
package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class Registry<T> {
    public static final ResourceKey<Registry<Block>> f_122901_ = new ResourceKey<>(new ResourceLocation("block"));
    public static final ResourceKey<Registry<Item>> f_122904_ = new ResourceKey<>(new ResourceLocation("item"));
    public static final Registry<EntityType<?>> f_122826_ = new Registry<>("entity_type");
    public final ResourceLocation name;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new HashMap<>();

    public Registry(String name) { this.name = new ResourceLocation(name); }

    public <V extends T> V register(ResourceLocation id, V value) {
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    /**
     * A missing id gives null here, whereas Minecraft's entity type registry is defaulted and
     * gives its default entry.
     */
    public T getValue(ResourceLocation id) { return byId.get(id); }

    public ResourceLocation getKey(T value) { return byValue.get(value); }

    public ResourceLocation m_7981_(T value) { return getKey(value); }

    public Map<ResourceLocation, T> entries() { return byId; }
}
