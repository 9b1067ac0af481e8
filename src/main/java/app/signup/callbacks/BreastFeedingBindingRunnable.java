/*
 * Wraps a bottom sheet binding and a weight value in a Runnable that passes both to one of two
 * static BreastFeedingBottomSheetFragment routines.
 */
package app.signup.callbacks;

import ir.aldefen.telranix.android.redesign.databinding.FragmentBreastFeedingBottomSheetBinding;
import ir.aldefen.telranix.android.redesign.features.account.signup.BreastFeedingBottomSheetFragment;

public final class BreastFeedingBindingRunnable implements Runnable {
    public final FragmentBreastFeedingBottomSheetBinding $this_with;
    public final int $weight;
    public final int index;

    public BreastFeedingBindingRunnable(FragmentBreastFeedingBottomSheetBinding fragmentBreastFeedingBottomSheetBinding, int i, int i2) {
        // The index is the last constructor argument, after the weight, and only 0 selects routine
        // b, while any other index, not just 1, selects routine d.
        this.index = i2;
        this.$this_with = fragmentBreastFeedingBottomSheetBinding;
        this.$weight = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                BreastFeedingBottomSheetFragment.b(this.$this_with, this.$weight);
                return;
            default:
                BreastFeedingBottomSheetFragment.d(this.$this_with, this.$weight);
                return;
        }
    }
}
