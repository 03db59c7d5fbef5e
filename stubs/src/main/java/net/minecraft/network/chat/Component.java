// Stand-in for Minecraft's Component: a translatable text.
package net.minecraft.network.chat;

import net.minecraft.client.resources.language.I18n;

public class Component {
    private final String key;

    private Component(String key) { this.key = key; }

    public static Component m_237115_(String key) { return new Component(key); }

    public String getString() { return I18n.m_118938_(key); }

    /**
     * Here toString gives the translated text, while Minecraft's components print their structure.
     */
    @Override
    public String toString() { return getString(); }
}
