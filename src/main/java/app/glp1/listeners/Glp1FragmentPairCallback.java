/*
 * Two-argument callback over a captured Fragment that is downcast according to classId. Ids 0 and
 * 1 treat it as a Glp1HistoryDialog or a Glp1TreatmentCompanionFragment and pass a String plus the
 * clicked View. Any other id treats it as a UserProfileFragment and passes an Integer and a List
 * to its formatting helper.
 */
package app.glp1.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1HistoryDialog;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentCompanionFragment;
import ir.aldefen.telranix.android.redesign.features.profile.UserProfileFragment;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class Glp1FragmentPairCallback implements Function2 {
    public final int classId;
    public final Fragment fragment;

    /**
     * Unlike the neighbouring callbacks, this constructor takes classId before the fragment.
     */
    public Glp1FragmentPairCallback(int i, Fragment fragment) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return Glp1HistoryDialog.onAdapterItemClick$lambda$3((Glp1HistoryDialog) this.fragment, (String) obj, (View) obj2);
            case 1:
                return Glp1TreatmentCompanionFragment.onHistoryRecordClicked$lambda$28((Glp1TreatmentCompanionFragment) this.fragment, (String) obj, (View) obj2);
            default:
                // The Integer is passed boxed rather than unboxed, so a null first argument
                // reaches the helper as null instead of failing here.
                return UserProfileFragment.handleInputAndDisplay$getFormattedString((UserProfileFragment) this.fragment, (Integer) obj, (List) obj2);
        }
    }
}
