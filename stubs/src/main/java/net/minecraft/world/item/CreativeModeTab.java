// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
    public final String label;

    protected CreativeModeTab(String label) { this.label = label; }

    public abstract ItemStack m_6976_();
}
