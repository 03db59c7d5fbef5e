// Stand-in for Tinkers' Construct's Modifier with its after-hit hook.
package slimeknights.tconstruct.library.modifiers;

import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;

public class Modifier {
    public int afterEntityHit(IToolStackView tool, int level, ToolAttackContext context, float damageDealt) { return 0; }
}
