/*
 * Wraps ColorSpace lookups: the ordinals of several ColorSpace.Named constants and the value range
 * of a color space's first component.
 */
package platform.compat;

import android.graphics.ColorSpace;

public abstract class ColorSpaceHelper {
    public static int bt709Ordinal() {
        return ColorSpace.Named.BT709.ordinal();
    }

    /**
     * Component 0 is the first channel. For RGB spaces that is red, so sRGB gives 1.0; for CIE_LAB
     * it is L, whose maximum is 100.
     */
    public static float maxComponentValue(ColorSpace colorSpace) {
        return colorSpace.getMaxValue(0);
    }

    public static float minComponentValue(ColorSpace colorSpace) {
        return colorSpace.getMinValue(0);
    }

    public static int acesOrdinal() {
        return ColorSpace.Named.ACES.ordinal();
    }

    public static int acesCgOrdinal() {
        return ColorSpace.Named.ACESCG.ordinal();
    }

    public static int adobeRgbOrdinal() {
        return ColorSpace.Named.ADOBE_RGB.ordinal();
    }

    public static int cieLabOrdinal() {
        return ColorSpace.Named.CIE_LAB.ordinal();
    }
}
