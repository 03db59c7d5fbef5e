// Stand-in for Tinkers' Construct's ToolDefinition, which is its own builder here.
package slimeknights.tconstruct.library.tools.definition;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.RegistryObject;

public class ToolDefinition {
    public boolean meleeHarvest;

    public static ToolDefinition builder(RegistryObject<? extends ItemLike> item) { return new ToolDefinition(); }

    public ToolDefinition meleeHarvest() {
        meleeHarvest = true;
        return this;
    }

    public ToolDefinition build() { return this; }
}
