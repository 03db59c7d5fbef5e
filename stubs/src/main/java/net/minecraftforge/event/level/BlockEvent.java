// Stand-in for Forge's BlockEvent and BlockToolModificationEvent.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final Level level;
    private final BlockPos pos;
    private final BlockState state;

    public BlockEvent(Level level, BlockPos pos, BlockState state) {
        this.level = level;
        this.pos = pos;
        this.state = state;
    }

    public Level getLevel() { return level; }

    public BlockPos getPos() { return pos; }

    public BlockState getState() { return state; }

    /**
     * Has no tool action or final-state setter, unlike Forge's, so handlers cannot replace the
     * resulting state.
     */
    public static class BlockToolModificationEvent extends BlockEvent {
        private final Player player;
        private final ItemStack stack;
        private final boolean simulate;

        public BlockToolModificationEvent(Level level, BlockPos pos, BlockState state, Player player, ItemStack stack, boolean simulate) {
            super(level, pos, state);
            this.player = player;
            this.stack = stack;
            this.simulate = simulate;
        }

        public Player getPlayer() { return player; }

        public ItemStack getHeldItemStack() { return stack; }

        public boolean isSimulated() { return simulate; }
    }
}
