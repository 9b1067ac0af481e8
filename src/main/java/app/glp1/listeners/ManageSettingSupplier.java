/*
 * Supplies values through static accessors on Glp1ManageSettingSheet, given the captured sheet.
 * Each invoke makes a new call rather than reusing an earlier result.
 */
package app.glp1.listeners;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1ManageSettingSheet;

import kotlin.jvm.functions.Function0;

public final class ManageSettingSupplier implements Function0 {
    public final int action;
    public final Glp1ManageSettingSheet sheet;

    public ManageSettingSupplier(Glp1ManageSettingSheet glp1ManageSettingSheet, int action) {
        this.action = action;
        this.sheet = glp1ManageSettingSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Action 0 calls activityViewModel2Lambda1, and every other value calls
        // activityViewModelLambda0.
        switch (action) {
            case 0:
                return Glp1ManageSettingSheet.activityViewModel2Lambda1(this.sheet);
            default:
                return Glp1ManageSettingSheet.activityViewModelLambda0(this.sheet);
        }
    }
}
