// Stand-in for Forge's EmptyHandler: an inventory of no slots.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

/**
 * Implements only IItemHandler, unlike Forge's EmptyHandler, which also implements
 * IItemHandlerModifiable.
 */
public class EmptyHandler implements IItemHandler {
    @Override
    public int getSlots() { return 0; }

    @Override
    public ItemStack getStackInSlot(int slot) { return ItemStack.EMPTY; }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) { return stack; }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) { return ItemStack.EMPTY; }

    @Override
    public int getSlotLimit(int slot) { return 0; }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) { return false; }
}
