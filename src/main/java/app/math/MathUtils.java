/*
 * Exposes CommonUtils.roundTo in this package, passing all three arguments through unchanged and
 * returning its result.
 */
package app.math;

import app.koin.registry.CommonUtils;

public abstract class MathUtils {
    // Delegates to the shared implementation.
    public static int roundTo(double firstValue, int secondValue, int thirdValue) {
        return CommonUtils.roundTo(firstValue, secondValue, thirdValue);
    }
}
