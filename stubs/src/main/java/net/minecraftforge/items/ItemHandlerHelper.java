// Stand-in for Forge's ItemHandlerHelper: the comparator signal of an inventory.
package net.minecraftforge.items;

import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    public static int calcRedstoneFromInventory(IItemHandler inventory) {
        if (inventory == null || inventory.getSlots() == 0) return 0;
        int filled = 0;
        float fill = 0;
        for (int slot = 0; slot < inventory.getSlots(); slot++) {
            ItemStack stack = inventory.getStackInSlot(slot);
            if (stack.m_41619_()) continue;
            // Uses the item's base max stack size, not Forge's per-stack value.
            fill += (float) stack.m_41613_() / Math.min(inventory.getSlotLimit(slot), stack.m_41720_().properties.maxStackSize);
            filled++;
        }
        return Mth.m_14143_(fill / inventory.getSlots() * 14) + (filled > 0 ? 1 : 0);
    }
}
