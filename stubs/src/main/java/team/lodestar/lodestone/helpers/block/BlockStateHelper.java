// Stand-in for Lodestone's BlockStateHelper: there is no client to notify.
package team.lodestar.lodestone.helpers.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class BlockStateHelper {
    public static void updateAndNotifyState(Level level, BlockPos pos) {}
}
