// Stand-in for Tinkers' Construct's ModifiableItem.
package slimeknights.tconstruct.library.tools.item;

import net.minecraft.world.item.Item;
import slimeknights.tconstruct.library.tools.definition.ToolDefinition;

/**
 * Stores the definition only, without Tinkers' tool behavior.
 */
public class ModifiableItem extends Item {
    public final ToolDefinition toolDefinition;

    public ModifiableItem(Properties properties, ToolDefinition toolDefinition) {
        super(properties);
        this.toolDefinition = toolDefinition;
    }
}
