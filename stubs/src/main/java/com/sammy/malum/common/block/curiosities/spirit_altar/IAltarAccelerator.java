// Stand-in for Malum's IAltarAccelerator.
package com.sammy.malum.common.block.curiosities.spirit_altar;

public interface IAltarAccelerator {
    boolean canAccelerate();

    AltarAcceleratorType getAcceleratorType();

    float getAcceleration();

    record AltarAcceleratorType(int maximumEntries) {}
}
