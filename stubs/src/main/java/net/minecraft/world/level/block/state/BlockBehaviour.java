// Stand-in for Minecraft's BlockBehaviour and its Properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {}

    public int m_6782_(BlockState state, Level level, BlockPos pos) { return 0; }

    public boolean m_7278_(BlockState state) { return false; }

    public InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand) { return InteractionResult.PASS; }

    /**
     * Empty here; Minecraft's default removes the block entity when the block changes.
     */
    public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState) {}

    public static class Properties {}
}
