/*
 * Forwards checked-state changes from a CompoundButton to Glp1ManageSettingSheet. The listener
 * keeps the sheet and an action code, and each change passes the sheet, the button and its new
 * checked value to the chosen static handler.
 */
package app.glp1.listeners;

import android.widget.CompoundButton;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1ManageSettingSheet;

public final class ManageSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final Glp1ManageSettingSheet sheet;

    public ManageSettingCheckListener(Glp1ManageSettingSheet glp1ManageSettingSheet, int action) {
        this.action = action;
        this.sheet = glp1ManageSettingSheet;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Action 0 reaches onViewCreatedLambda6 and every other value reaches
        // onViewCreatedLambda5, the reverse of suffix order.
        switch (action) {
            case 0:
                Glp1ManageSettingSheet.onViewCreatedLambda6(this.sheet, compoundButton, z);
                return;
            default:
                Glp1ManageSettingSheet.onViewCreatedLambda5(this.sheet, compoundButton, z);
                return;
        }
    }
}
