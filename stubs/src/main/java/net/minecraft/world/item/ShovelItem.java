// Stand-in for Minecraft's ShovelItem.
package net.minecraft.world.item;

public class ShovelItem extends Item {
    /**
     * Ignores tier, damage and speed.
     */
    public ShovelItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) { super(properties); }
}
