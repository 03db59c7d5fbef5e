/*
 * An item that, when used in a server-side level by a ServerPlayer, asks Patchouli to open the
 * mod's notebook book for that player. In every case it hands back the held stack.
 */
package com.drarodex.maland.compability.patchouli;

import com.drarodex.maland.Maland;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import vazkii.patchouli.api.PatchouliAPI;

public class NoteBookItem extends Item {
    public NoteBookItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // NotebookTest shows that with the client's level this branch is skipped and nothing
        // opens.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            PatchouliAPI.get().openBookGUI(serverPlayer, new ResourceLocation(Maland.MODID, "notebook"));
        }
        // The same held stack is wrapped and returned whether or not the book was opened.
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }
}
