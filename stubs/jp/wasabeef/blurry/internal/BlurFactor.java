/*
 * Stand-in for Blurry's internal BlurFactor (the served Blurry keeps it package-private): the size
 * of the blurred result, the blur radius and the down-sampling factor.
 */
package jp.wasabeef.blurry.internal;

public class BlurFactor {
    public static final int DEFAULT_RADIUS = 25;
    public static final int DEFAULT_SAMPLING = 1;

    public int width;
    public int height;
    public int radius = DEFAULT_RADIUS;
    public int sampling = DEFAULT_SAMPLING;
}
