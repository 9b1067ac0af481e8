/*
 * No-argument callback holding a Glp1WeightLogSheet. Each invoke asks a readFromChart handler on
 * the sheet class for a value and returns it without caching: action 0 uses readFromChartLambda9
 * and every other value uses readFromChartLambda10.
 */
package app.glp1.listeners;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1WeightLogSheet;

import kotlin.jvm.functions.Function0;

public final class WeightLogSupplier implements Function0 {
    public final int action;
    public final Glp1WeightLogSheet sheet;

    public WeightLogSupplier(Glp1WeightLogSheet glp1WeightLogSheet, int action) {
        this.action = action;
        this.sheet = glp1WeightLogSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (action) {
            case 0:
                return Glp1WeightLogSheet.readFromChartLambda9(this.sheet);
            default:
                return Glp1WeightLogSheet.readFromChartLambda10(this.sheet);
        }
    }
}
