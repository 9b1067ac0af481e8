/*
 * Click listener bound to a Glp1EditRecordFieldSheet, passing the sheet and the clicked view to
 * the chosen helper. Id 0 and the default both go to onViewCreated helpers, and id 1 goes to the
 * dose-field setup helper.
 */
package app.glp1.listeners;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1EditRecordFieldSheet;

public final class Glp1RecordFieldClickListener implements View.OnClickListener {
    public final int classId;
    public final Glp1EditRecordFieldSheet sheet;

    public Glp1RecordFieldClickListener(Glp1EditRecordFieldSheet glp1EditRecordFieldSheet, int i) {
        this.classId = i;
        this.sheet = glp1EditRecordFieldSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                Glp1EditRecordFieldSheet.onViewCreated$lambda$4(this.sheet, view);
                return;
            case 1:
                Glp1EditRecordFieldSheet.setUpDoseField$lambda$18(this.sheet, view);
                return;
            default:
                // The default calls onViewCreated$lambda$3 while case 0 calls $lambda$4, so the
                // ids do not follow the helpers' numeric order.
                Glp1EditRecordFieldSheet.onViewCreated$lambda$3(this.sheet, view);
                return;
        }
    }
}
