// Stand-in for Lodestone's Easing: the seven curves the mod names.
package team.lodestar.lodestone.systems.easing;

import java.util.function.DoubleUnaryOperator;

/**
 * Only these seven curves exist in this stub, while Lodestone's Easing offers many more, such as
 * linear and quadratic ones.
 */
public class Easing {
    public static final Easing SINE_OUT = new Easing(t -> Math.sin(t * Math.PI / 2));
    public static final Easing SINE_IN_OUT = new Easing(t -> (1 - Math.cos(Math.PI * t)) / 2);
    public static final Easing QUARTIC_OUT = new Easing(t -> 1 - Math.pow(1 - t, 4));
    public static final Easing QUINTIC_IN = new Easing(t -> Math.pow(t, 5));
    public static final Easing CUBIC_IN_OUT = new Easing(t -> t < 0.5 ? 4 * t * t * t : 1 - Math.pow(2 - 2 * t, 3) / 2);
    public static final Easing BACK_OUT = new Easing(t -> 1 + 2.70158 * Math.pow(t - 1, 3) + 1.70158 * Math.pow(t - 1, 2));
    public static final Easing BOUNCE_IN_OUT = new Easing(t -> t < 0.5 ? (1 - bounce(1 - 2 * t)) / 2 : (1 + bounce(2 * t - 1)) / 2);
    private final DoubleUnaryOperator curve;

    private Easing(DoubleUnaryOperator curve) { this.curve = curve; }

    private static double bounce(double t) {
        if (t < 1 / 2.75) return 7.5625 * t * t;
        if (t < 2 / 2.75) return 7.5625 * (t -= 1.5 / 2.75) * t + 0.75;
        if (t < 2.5 / 2.75) return 7.5625 * (t -= 2.25 / 2.75) * t + 0.9375;
        return 7.5625 * (t -= 2.625 / 2.75) * t + 0.984375;
    }

    public float ease(float t, float start, float change, float duration) { return start + change * (float) curve.applyAsDouble(t / duration); }
}
