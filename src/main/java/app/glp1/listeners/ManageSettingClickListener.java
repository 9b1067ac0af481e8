/*
 * Click listener bound to one Glp1ManageSettingSheet. Each click forwards the sheet and the
 * clicked view to the static handler its action code picks, so one class can serve several views.
 */
package app.glp1.listeners;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1ManageSettingSheet;

public final class ManageSettingClickListener implements View.OnClickListener {
    public final int action;
    public final Glp1ManageSettingSheet sheet;

    public ManageSettingClickListener(Glp1ManageSettingSheet glp1ManageSettingSheet, int action) {
        this.action = action;
        this.sheet = glp1ManageSettingSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 goes to onViewCreatedLambda7, 1 to onViewCreatedLambda8, and any other value,
        // negatives included, to onViewCreatedLambda16.
        switch (action) {
            case 0:
                Glp1ManageSettingSheet.onViewCreatedLambda7(this.sheet, view);
                return;
            case 1:
                Glp1ManageSettingSheet.onViewCreatedLambda8(this.sheet, view);
                return;
            default:
                Glp1ManageSettingSheet.onViewCreatedLambda16(this.sheet, view);
                return;
        }
    }
}
