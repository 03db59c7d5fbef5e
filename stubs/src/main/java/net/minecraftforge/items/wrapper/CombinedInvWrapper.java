// Stand-in for Forge's CombinedInvWrapper: several inventories seen as one.
package net.minecraftforge.items.wrapper;

import java.util.Arrays;
import java.util.function.BiFunction;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class CombinedInvWrapper implements IItemHandler {
    private final IItemHandler[] handlers;

    public CombinedInvWrapper(IItemHandler... handlers) { this.handlers = handlers; }

    private <R> R at(int slot, BiFunction<IItemHandler, Integer, R> action) {
        for (IItemHandler handler : handlers) {
            if (slot < handler.getSlots()) return action.apply(handler, slot);
            slot -= handler.getSlots();
        }
        // An out-of-range slot throws here, while Forge's wrapper treats it as an empty handler
        // slot: empty stack, insert refused, limit 0.
        throw new IndexOutOfBoundsException(slot);
    }

    @Override
    public int getSlots() { return Arrays.stream(handlers).mapToInt(IItemHandler::getSlots).sum(); }

    @Override
    public ItemStack getStackInSlot(int slot) { return at(slot, IItemHandler::getStackInSlot); }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) { return at(slot, (h, s) -> h.insertItem(s, stack, simulate)); }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) { return at(slot, (h, s) -> h.extractItem(s, amount, simulate)); }

    @Override
    public int getSlotLimit(int slot) { return at(slot, IItemHandler::getSlotLimit); }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) { return at(slot, (h, s) -> h.isItemValid(s, stack)); }
}
