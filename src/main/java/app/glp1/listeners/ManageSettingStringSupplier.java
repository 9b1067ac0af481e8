/*
 * Defers a call that needs a Glp1ManageSettingSheet and a String. Both are captured when the
 * object is built, and invoke passes them to the static handler picked by action and returns its
 * value.
 */
package app.glp1.listeners;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1ManageSettingSheet;

import kotlin.jvm.functions.Function0;

public final class ManageSettingStringSupplier implements Function0 {
    public final int action;
    public final Glp1ManageSettingSheet sheet;
    public final String text;

    public ManageSettingStringSupplier(Glp1ManageSettingSheet glp1ManageSettingSheet, String str, int action) {
        this.action = action;
        this.sheet = glp1ManageSettingSheet;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Action 0 selects onViewCreatedLambda14, and any other value selects
        // onViewCreatedLambda15.
        switch (action) {
            case 0:
                return Glp1ManageSettingSheet.onViewCreatedLambda14(this.sheet, this.text);
            default:
                return Glp1ManageSettingSheet.onViewCreatedLambda15(this.sheet, this.text);
        }
    }
}
