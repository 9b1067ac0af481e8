/*
 * Click listener for a Glp1DoseSavedToast. Id 0 forwards the toast and the clicked view to the
 * onViewCreated helper. Any other id forwards them to the onLinkClicked helper, so one class
 * covers both click handlers.
 */
package app.glp1.listeners;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1DoseSavedToast;

public final class Glp1DoseToastClickListener implements View.OnClickListener {
    public final int classId;
    public final Glp1DoseSavedToast toast;

    public Glp1DoseToastClickListener(Glp1DoseSavedToast glp1DoseSavedToast, int i) {
        this.classId = i;
        this.toast = glp1DoseSavedToast;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                Glp1DoseSavedToast.onViewCreated$lambda$0(this.toast, view);
                return;
            default:
                Glp1DoseSavedToast.onLinkClicked$lambda$1(this.toast, view);
                return;
        }
    }
}
