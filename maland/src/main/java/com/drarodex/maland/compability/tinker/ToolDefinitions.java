/*
 * Holds the scythe's tool definition, built from the SCYTHE registry object with melee and
 * harvesting behaviour.
 */
package com.drarodex.maland.compability.tinker;

import slimeknights.tconstruct.library.tools.definition.ToolDefinition;

public class ToolDefinitions {
    public static final ToolDefinition SCYTHE_DIFINE = ToolDefinition.builder(ModifierRegistry.SCYTHE)
            .meleeHarvest()
            .build();
}
