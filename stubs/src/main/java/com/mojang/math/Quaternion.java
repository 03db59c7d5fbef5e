// Stand-in for Minecraft's Quaternion: a rotation about an axis.
package com.mojang.math;

public record Quaternion(Vector3f axis, float degrees) {}
