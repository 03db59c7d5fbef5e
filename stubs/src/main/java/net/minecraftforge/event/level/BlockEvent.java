// Stand-in for Forge's BlockEvent and BlockToolModificationEvent.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final BlockPos pos;
    private final BlockState state;

    public BlockEvent(BlockPos pos, BlockState state) {
        this.pos = pos;
        this.state = state;
    }

    public BlockPos getPos() { return pos; }

    public BlockState getState() { return state; }

    public static class BlockToolModificationEvent extends BlockEvent {
        private final Player player;
        private final ItemStack stack;

        public BlockToolModificationEvent(BlockPos pos, BlockState state, Player player, ItemStack stack) {
            super(pos, state);
            this.player = player;
            this.stack = stack;
        }

        public Player getPlayer() { return player; }

        public ItemStack getHeldItemStack() { return stack; }
    }
}
