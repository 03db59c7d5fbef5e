// Stand-in for Malum's MalumEntitySpiritData.
package com.sammy.malum.core.systems.spirit;

import com.sammy.malum.core.systems.recipe.SpiritWithCount;
import java.util.List;

public class MalumEntitySpiritData {
    public final List<SpiritWithCount> dataEntries;

    public MalumEntitySpiritData(List<SpiritWithCount> dataEntries) { this.dataEntries = dataEntries; }
}
