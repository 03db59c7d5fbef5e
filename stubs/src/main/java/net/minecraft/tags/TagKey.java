// Stand-in for Minecraft's TagKey, holding the members of each loaded tag.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    /**
     * Tag members are kept on the key in this stub, whereas in Minecraft a TagKey is only a name
     * and the registry holds the members.
     */
    public static final Map<TagKey<?>, Set<Object>> TAGS = new HashMap<>();

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    public Set<Object> members() { return TAGS.computeIfAbsent(this, k -> new HashSet<>()); }

    public boolean contains(Object value) { return members().contains(value); }
}
