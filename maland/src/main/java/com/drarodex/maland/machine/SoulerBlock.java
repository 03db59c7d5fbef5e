/*
 * Defines a block for Souler block entities whose comparator output comes from the stored items of
 * its block entity. m_7278_ returns true for every state, and m_6782_ reads the block entity's
 * Forge item handler to compute the signal.
 */
package com.drarodex.maland.machine;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.wrapper.EmptyHandler;

import team.lodestar.lodestone.systems.block.LodestoneEntityBlock;

public class SoulerBlock<T extends SoulerBlockEntity> extends LodestoneEntityBlock<T> {



    public SoulerBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    public int m_6782_(BlockState pState, Level pLevel, BlockPos pPos) {
        // Without a handler capability an EmptyHandler is used; a non-Souler block entity passes
        // null, for which Forge's helper returns 0.
        return ItemHandlerHelper.calcRedstoneFromInventory(pLevel.m_7702_(pPos) instanceof SoulerBlockEntity soulerEntity ? soulerEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(new EmptyHandler()) : null);
    }

    @Override
    public boolean m_7278_(BlockState pState) {
        return true;
    }
}
