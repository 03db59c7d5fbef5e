// Stand-in for Forge's Capability.
package net.minecraftforge.common.capabilities;

public class Capability<T> {}
