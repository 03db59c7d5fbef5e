// Stand-in for Lodestone's DataHelper: a point on a circle that turns with time.
package team.lodestar.lodestone.helpers;

import net.minecraft.world.phys.Vec3;

public class DataHelper {
    public static Vec3 rotatingRadialOffset(Vec3 pos, float distance, float current, float total, long gameTime, float time) {
        double angle = (current / total + (gameTime % time) / time) * Math.PI * 2;
        return pos.m_82549_(new Vec3(Math.cos(angle) * distance, 0, Math.sin(angle) * distance));
    }
}
