/*
 * Builds one MalumTab with id skyblock from the wooden_scythe handle;
 * ItemsRegistry.DEFAULT_PROPERTIES passes it to m_41491_.
 */
package com.drarodex.maland.registry;

import com.sammy.malum.registry.common.item.tabs.MalumTab;

public class CreativeTabsRegistry {
    public static final MalumTab MalandTab = new MalumTab("skyblock", ItemsRegistry.wooden_scythe);
}
