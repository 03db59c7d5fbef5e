// Stand-in for Minecraft's CompoundTag: named values and nested tags.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void m_128350_(String key, float value) { tags.put(key, value); }

    public void m_128405_(String key, int value) { tags.put(key, value); }

    public void m_128379_(String key, boolean value) { tags.put(key, value); }

    public void m_128365_(String key, CompoundTag value) { tags.put(key, value); }

    public void m_128359_(String key, String value) { tags.put(key, value); }

    /**
     * Only a Float stored under the key is read. Minecraft converts any numeric tag, so a stored
     * int gives 0 here rather than its value.
     */
    public float m_128457_(String key) { return tags.get(key) instanceof Float f ? f : 0; }

    public int m_128451_(String key) { return tags.get(key) instanceof Integer i ? i : 0; }

    public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean b && b; }

    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    @Override
    public boolean equals(Object other) { return other instanceof CompoundTag tag && tag.tags.equals(tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }
}
