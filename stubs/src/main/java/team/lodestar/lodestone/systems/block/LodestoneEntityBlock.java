// Stand-in for Lodestone's LodestoneEntityBlock: use goes to onUse, removal to onBreak, the ticker to tick.
package team.lodestar.lodestone.systems.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;
import team.lodestar.lodestone.systems.blockentity.LodestoneBlockEntity;

public class LodestoneEntityBlock<T extends LodestoneBlockEntity> extends Block implements EntityBlock {
    private RegistryObject<BlockEntityType<T>> blockEntityType;

    public LodestoneEntityBlock(Properties properties) { super(properties); }

    public LodestoneEntityBlock<T> setBlockEntity(RegistryObject<BlockEntityType<T>> type) {
        blockEntityType = type;
        return this;
    }

    /**
     * Throws when setBlockEntity was never called, while Lodestone's block returns null when it
     * has no block entity type.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return blockEntityType.get().m_155264_(pos, state); }

    @Override
    public void tick(BlockEntity blockEntity) { ((LodestoneBlockEntity) blockEntity).tick(); }

    @Override
    public InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand) {
        return level.m_7702_(pos) instanceof LodestoneBlockEntity blockEntity ? blockEntity.onUse(player, hand) : InteractionResult.PASS;
    }

    @Override
    public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState) {
        if (level.m_7702_(pos) instanceof LodestoneBlockEntity blockEntity) blockEntity.onBreak(null);
    }
}
