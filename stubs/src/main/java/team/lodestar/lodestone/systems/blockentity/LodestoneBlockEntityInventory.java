// Stand-in for Lodestone's LodestoneBlockEntityInventory: limited slots that keep their fill counts current.
package team.lodestar.lodestone.systems.blockentity;

import java.util.Arrays;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.IItemHandler;

public class LodestoneBlockEntityInventory implements IItemHandler {
    public final int slotCount;
    public int nonEmptyItemAmount;
    private final int allowedItemSize;
    private final ItemStack[] stacks;

    public LodestoneBlockEntityInventory(int slotCount, int allowedItemSize) {
        this.slotCount = slotCount;
        this.allowedItemSize = allowedItemSize;
        stacks = new ItemStack[slotCount];
        Arrays.fill(stacks, ItemStack.EMPTY);
    }

    public void onContentsChanged(int slot) { nonEmptyItemAmount = (int) Arrays.stream(stacks).filter(s -> !s.m_41619_()).count(); }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) { return true; }

    @Override
    public int getSlots() { return slotCount; }

    @Override
    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }

    @Override
    public int getSlotLimit(int slot) { return allowedItemSize; }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack held = stacks[slot];
        // Only the items are compared, so stacks with different tags merge and the slot takes the
        // inserted stack's tag, unlike ItemStackHandler, which also requires equal tags.
        if (stack.m_41619_() || !isItemValid(slot, stack) || !held.m_41619_() && held.m_41720_() != stack.m_41720_()) return stack;
        int moved = Math.min(stack.m_41613_(), Math.min(allowedItemSize, stack.m_41720_().properties.maxStackSize) - held.m_41613_());
        if (moved <= 0) return stack;
        if (!simulate) {
            stacks[slot] = stack.copyWithCount(held.m_41613_() + moved);
            onContentsChanged(slot);
        }
        return stack.copyWithCount(stack.m_41613_() - moved);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack held = stacks[slot];
        int moved = Math.min(amount, held.m_41613_());
        if (moved <= 0) return ItemStack.EMPTY;
        if (!simulate) {
            stacks[slot] = held.copyWithCount(held.m_41613_() - moved);
            onContentsChanged(slot);
        }
        return held.copyWithCount(moved);
    }

    public void interact(Level level, Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        if (!held.m_41619_()) {
            for (int slot = 0; slot < slotCount && !held.m_41619_(); slot++) held = insertItem(slot, held, false);
            player.m_21008_(hand, held);
            return;
        }
        for (int slot = slotCount - 1; slot >= 0; slot--) {
            if (!stacks[slot].m_41619_()) {
                player.m_21008_(hand, extractItem(slot, stacks[slot].m_41613_(), false));
                return;
            }
        }
    }

    /**
     * Each slot is saved under its index as key, not in the Items list with Slot numbers that
     * ItemStackHandler writes, so the two formats differ.
     */
    public void save(CompoundTag tag, String name) {
        CompoundTag inventory = new CompoundTag();
        for (int slot = 0; slot < slotCount; slot++) inventory.m_128365_("" + slot, stacks[slot].m_41739_(new CompoundTag()));
        tag.m_128365_(name, inventory);
    }

    public void load(CompoundTag tag, String name) {
        CompoundTag inventory = tag.m_128469_(name);
        for (int slot = 0; slot < slotCount; slot++) stacks[slot] = ItemStack.m_41712_(inventory.m_128469_("" + slot));
        onContentsChanged(0);
    }

    public void dumpItems(Level level, BlockPos pos) {
        for (int slot = 0; slot < slotCount; slot++) {
            if (!stacks[slot].m_41619_()) level.m_7967_(new ItemEntity(level, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, stacks[slot]));
            stacks[slot] = ItemStack.EMPTY;
        }
        onContentsChanged(0);
    }
}
