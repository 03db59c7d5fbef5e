// Stand-in for JEI's IFocusGroup.
package mezz.jei.api.recipe;

public interface IFocusGroup {}
