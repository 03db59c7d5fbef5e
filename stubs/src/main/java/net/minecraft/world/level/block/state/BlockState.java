// Stand-in for Minecraft's BlockState: one default state per block.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record BlockState(Block block) {
    public Block m_60734_() { return block; }

    public boolean m_204336_(TagKey<Block> tag) { return tag.contains(block); }
}
