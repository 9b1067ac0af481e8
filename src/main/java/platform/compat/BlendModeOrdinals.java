/*
 * Exposes the ordinal of each listed android.graphics.BlendMode constant as a plain int, with one
 * static method per mode. Each result equals that mode's ordinal(), so it can be compared with the
 * ordinal() of any BlendMode value. Every call reads the platform enum, so it can only run on a
 * system that provides BlendMode.
 */
package platform.compat;

import android.graphics.BlendMode;

/**
 * Declared abstract so it cannot be instantiated directly; all its members are static.
 */
public abstract class BlendModeOrdinals {
    /**
     * An ordinal is the constant's zero-based position in the enum's declaration order, so these
     * values follow the platform's declared order rather than any numeric code tied to the blend
     * operation itself.
     */
    public static int clearOrdinal() {
        return BlendMode.CLEAR.ordinal();
    }

    public static int srcOrdinal() {
        return BlendMode.SRC.ordinal();
    }

    public static int dstOrdinal() {
        return BlendMode.DST.ordinal();
    }

    public static int srcOverOrdinal() {
        return BlendMode.SRC_OVER.ordinal();
    }

    public static int dstOverOrdinal() {
        return BlendMode.DST_OVER.ordinal();
    }

    public static int modulateOrdinal() {
        return BlendMode.MODULATE.ordinal();
    }

    public static int screenOrdinal() {
        return BlendMode.SCREEN.ordinal();
    }

    public static int overlayOrdinal() {
        return BlendMode.OVERLAY.ordinal();
    }

    public static int darkenOrdinal() {
        return BlendMode.DARKEN.ordinal();
    }

    public static int lightenOrdinal() {
        return BlendMode.LIGHTEN.ordinal();
    }

    public static int colorDodgeOrdinal() {
        return BlendMode.COLOR_DODGE.ordinal();
    }

    public static int colorBurnOrdinal() {
        return BlendMode.COLOR_BURN.ordinal();
    }

    public static int hardLightOrdinal() {
        return BlendMode.HARD_LIGHT.ordinal();
    }

    public static int softLightOrdinal() {
        return BlendMode.SOFT_LIGHT.ordinal();
    }

    public static int differenceOrdinal() {
        return BlendMode.DIFFERENCE.ordinal();
    }

    public static int exclusionOrdinal() {
        return BlendMode.EXCLUSION.ordinal();
    }

    public static int multiplyOrdinal() {
        return BlendMode.MULTIPLY.ordinal();
    }

    public static int hueOrdinal() {
        return BlendMode.HUE.ordinal();
    }

    public static int saturationOrdinal() {
        return BlendMode.SATURATION.ordinal();
    }

    public static int colorOrdinal() {
        return BlendMode.COLOR.ordinal();
    }

    public static int luminosityOrdinal() {
        return BlendMode.LUMINOSITY.ordinal();
    }
}
