// Stand-in for Minecraft's LivingEntity: health, invulnerable time and the two hands.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public int f_19802_;
    private float health = 20;
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    @Override
    public boolean m_6084_() { return health > 0; }

    /**
     * Stores any value, unlike Minecraft, which clamps health to the range from zero to maximum.
     */
    public void m_21153_(float health) { this.health = health; }

    public ItemStack m_21205_() { return hands[0]; }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }

    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return hands[slot.ordinal()]; }
}
