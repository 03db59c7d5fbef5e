// Stand-in for Malum's MalumBlockProperties.
package com.sammy.malum.registry.common.block;

import team.lodestar.lodestone.systems.block.LodestoneBlockProperties;

/**
 * Runewood gets plain default properties here, unlike Malum, which sets them up for wood.
 */
public class MalumBlockProperties {
    public static LodestoneBlockProperties RUNEWOOD() { return new LodestoneBlockProperties(); }
}
