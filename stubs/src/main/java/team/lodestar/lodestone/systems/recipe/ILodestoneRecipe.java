// Stand-in for Lodestone's ILodestoneRecipe.
package team.lodestar.lodestone.systems.recipe;

import net.minecraft.world.item.crafting.Recipe;

public abstract class ILodestoneRecipe implements Recipe<Object> {}
