// Stand-in for Lodestone's LodestoneBlockEntity.
package team.lodestar.lodestone.systems.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class LodestoneBlockEntity extends BlockEntity {
    public boolean needsSync;

    public LodestoneBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    public void onBreak(Player player) {}

    public InteractionResult onUse(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public void tick() {}
}
