package app.glp1.listeners;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupFragment;
import ir.aldefen.telranix.android.redesign.widget.components.snackbar.TelranixSnackbar;

import kotlin.jvm.functions.Function0;

/**
 * Click listener that hands the captured action and the clicked view to a snackbar helper. classId
 * 0 uses Glp1SetupFragment's helper, and any other id uses TelranixSnackbar's.
 */
public final class Glp1SnackbarClickListener implements View.OnClickListener {
    public final int classId;
    public final Function0 action;

    /**
     * classId comes first here, unlike most of these constructors.
     */
    public Glp1SnackbarClickListener(int i, Function0 function0) {
        this.classId = i;
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                Glp1SetupFragment.showFailureSnackbar$lambda$38(this.action, view);
                return;
            default:
                ((TelranixSnackbar.Companion) null).runActionOnClick(this.action, view);
                return;
        }
    }
}
