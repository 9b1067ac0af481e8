/*
 * Function0 that runs one of four no-argument helpers of the captured Glp1EditHistoryBottomSheet.
 * Id 0 runs the owning-fragment helper. Ids 1 and 2 run two bindSheet helpers, and any other id
 * runs a third. Each call returns the helper's result directly, so the caller sees exactly what
 * that helper produces.
 */
package app.glp1.listeners;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1EditHistoryBottomSheet;

import kotlin.jvm.functions.Function0;

public final class Glp1HistorySheetCallback implements Function0 {
    public final int classId;
    public final Glp1EditHistoryBottomSheet sheet;

    public Glp1HistorySheetCallback(Glp1EditHistoryBottomSheet glp1EditHistoryBottomSheet, int i) {
        this.classId = i;
        this.sheet = glp1EditHistoryBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Glp1EditHistoryBottomSheet.owningFragment$lambda$25(this.sheet);
            case 1:
                return Glp1EditHistoryBottomSheet.bindSheet$lambda$26(this.sheet);
            case 2:
                return Glp1EditHistoryBottomSheet.bindSheet$lambda$27(this.sheet);
            default:
                return Glp1EditHistoryBottomSheet.bindSheet$lambda$28(this.sheet);
        }
    }
}
