/*
 * Defers a call to a static showEditHistorySheet handler on Glp1TreatmentCompanionFragment. Only a
 * String is captured, no fragment, and invoke returns whatever the handler returns.
 */
package app.glp1.listeners;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentCompanionFragment;

import kotlin.jvm.functions.Function0;

public final class TreatmentCompanionSupplier implements Function0 {
    public final int action;
    public final String text;

    public TreatmentCompanionSupplier(String str, int action) {
        this.action = action;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Action 0 picks showEditHistorySheetLambda58, and any other value picks
        // showEditHistorySheetLambda59.
        switch (action) {
            case 0:
                return Glp1TreatmentCompanionFragment.showEditHistorySheetLambda58(this.text);
            default:
                return Glp1TreatmentCompanionFragment.showEditHistorySheetLambda59(this.text);
        }
    }
}
