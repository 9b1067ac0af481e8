/*
 * DoubleFunction bound to one Rgb color space. It evaluates each input through one of two static
 * Rgb helpers that take that space as their first argument.
 */
package compose.colorspace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbTransferFunction implements DoubleFunction {
    /**
     * Id 0 selects Rgb.b, and any other value selects Rgb.a.
     */
    public final int classId;
    public final Rgb rgb;

    public RgbTransferFunction(Rgb rgb, int i) {
        this.classId = i;
        this.rgb = rgb;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        switch (this.classId) {
            case 0:
                return Rgb.b(this.rgb, d);
            default:
                return Rgb.a(this.rgb, d);
        }
    }
}
