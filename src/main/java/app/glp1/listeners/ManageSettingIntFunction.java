/*
 * One-argument callback tied to a Glp1ManageSettingSheet. It receives a boxed Integer, unboxes it,
 * and passes the sheet and the int to the handler chosen by action, returning that handler's
 * result.
 */
package app.glp1.listeners;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1ManageSettingSheet;

import kotlin.jvm.functions.Function1;

public final class ManageSettingIntFunction implements Function1 {
    public final int action;
    public final Glp1ManageSettingSheet sheet;

    public ManageSettingIntFunction(Glp1ManageSettingSheet glp1ManageSettingSheet, int action) {
        this.action = action;
        this.sheet = glp1ManageSettingSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing happens before the switch, so for every action a null argument throws
        // NullPointerException and a non-Integer throws ClassCastException.
        int value = ((Integer) obj).intValue();
        switch (action) {
            // Actions 0 to 2 map to onViewCreatedLambda9 to 11.
            case 0:
                return Glp1ManageSettingSheet.onViewCreatedLambda9(this.sheet, value);
            case 1:
                return Glp1ManageSettingSheet.onViewCreatedLambda10(this.sheet, value);
            case 2:
                return Glp1ManageSettingSheet.onViewCreatedLambda11(this.sheet, value);
            default:
                return Glp1ManageSettingSheet.onViewCreatedLambda12(this.sheet, value);
        }
    }
}
