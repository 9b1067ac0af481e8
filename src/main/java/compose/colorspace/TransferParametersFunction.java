/*
 * DoubleFunction that evaluates its input against a captured set of TransferParameters by calling
 * one of four static Rgb helpers. A curve built from parameters can then be used wherever a plain
 * DoubleFunction is expected.
 */
package compose.colorspace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferParametersFunction implements DoubleFunction {
    /**
     * Id 0 selects Rgb.g, 1 selects Rgb.e, 2 selects Rgb.d, and any other value selects Rgb.c.
     */
    public final int classId;
    public final TransferParameters parameters;

    public TransferParametersFunction(TransferParameters transferParameters, int i) {
        this.classId = i;
        this.parameters = transferParameters;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        switch (this.classId) {
            case 0:
                return Rgb.g(this.parameters, d);
            case 1:
                return Rgb.e(this.parameters, d);
            case 2:
                return Rgb.d(this.parameters, d);
            default:
                return Rgb.c(this.parameters, d);
        }
    }
}
