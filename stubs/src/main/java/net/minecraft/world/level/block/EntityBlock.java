// Stand-in for Minecraft's EntityBlock: creates its block entity; tick stands in for its ticker.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface EntityBlock {
    BlockEntity m_142194_(BlockPos pos, BlockState state);

    void tick(BlockEntity blockEntity);
}
