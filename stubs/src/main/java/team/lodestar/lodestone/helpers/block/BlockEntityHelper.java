// Stand-in for Lodestone's BlockEntityHelper: block entities of a type within a range.
package team.lodestar.lodestone.helpers.block;

import java.util.Collection;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class BlockEntityHelper {
    public static <T> Collection<T> getBlockEntities(Class<T> type, Level level, BlockPos pos, int x, int y, int z) {
        return level.blockEntities.values().stream().filter(be -> type.isInstance(be)
                && Math.abs(be.f_58858_.x() - pos.x()) <= x && Math.abs(be.f_58858_.y() - pos.y()) <= y && Math.abs(be.f_58858_.z() - pos.z()) <= z)
                .map(type::cast).toList();
    }
}
