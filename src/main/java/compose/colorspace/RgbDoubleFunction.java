/*
 * DoubleFunction that applies one of two static Rgb helpers to the captured double and the input
 * value. This bakes a fixed parameter into a reusable function object.
 */
package compose.colorspace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbDoubleFunction implements DoubleFunction {
    /**
     * Id 0 selects Rgb.i, and any other value selects Rgb.h.
     */
    public final int classId;
    public final double value;

    public RgbDoubleFunction(double d, int i) {
        this.classId = i;
        this.value = d;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        switch (this.classId) {
            case 0:
                return Rgb.i(this.value, d);
            default:
                return Rgb.h(this.value, d);
        }
    }
}
