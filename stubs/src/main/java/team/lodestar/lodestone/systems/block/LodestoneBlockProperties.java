// Stand-in for Lodestone's LodestoneBlockProperties.
package team.lodestar.lodestone.systems.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class LodestoneBlockProperties extends BlockBehaviour.Properties {
    /**
     * These return this unchanged; Lodestone's setters record their setting.
     */
    public LodestoneBlockProperties requiresCorrectToolForDrops() { return this; }

    public LodestoneBlockProperties setCutoutRenderType() { return this; }

    public LodestoneBlockProperties noOcclusion() { return this; }
}
