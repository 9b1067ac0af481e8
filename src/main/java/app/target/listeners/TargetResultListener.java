/*
 * Serves as both an Activity Result API callback and a Fragment Result API listener for one
 * TargetFragment. Activity results always go to onPaywallResult, whatever the variant. Fragment
 * results carry their request key and bundle to onWeightLogResult for variant 1, or to
 * onDoseSavedResult for any other variant.
 */
package app.target.listeners;

import ir.aldefen.telranix.android.redesign.features.target.TargetFragment;

/** Forwards activity and fragment results to the target fragment; {@code variant} selects the fragment result handler. */
public final class TargetResultListener implements androidx.activity.result.ActivityResultCallback, androidx.fragment.app.FragmentResultListener {
    public final int variant;
    public final TargetFragment fragment;

    public TargetResultListener(TargetFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        // The result is cast to ActivityResult, so this callback only fits a launcher whose
        // contract produces that type.
        ir.aldefen.telranix.android.redesign.features.target.TargetFragment.onPaywallResult(fragment, (androidx.activity.result.ActivityResult) result);
    }

    @Override
    public void onFragmentResult(String str, android.os.Bundle bundle) {
        switch (variant) {
            case 1:
                ir.aldefen.telranix.android.redesign.features.target.TargetFragment.onWeightLogResult(fragment, str, bundle);
                break;
            // Variant 0, and every value other than 1, routes here.
            default:
                ir.aldefen.telranix.android.redesign.features.target.TargetFragment.onDoseSavedResult(fragment, str, bundle);
                break;
        }
    }
}
