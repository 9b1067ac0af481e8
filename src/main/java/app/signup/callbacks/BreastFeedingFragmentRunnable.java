/*
 * Holds a BreastFeedingBottomSheetFragment and, when run, passes it to one of three static
 * routines of that class, selected by a fixed index.
 */
package app.signup.callbacks;

import ir.aldefen.telranix.android.redesign.features.account.signup.BreastFeedingBottomSheetFragment;

public final class BreastFeedingFragmentRunnable implements Runnable {
    public final int index;
    public final BreastFeedingBottomSheetFragment this$0;

    public BreastFeedingFragmentRunnable(BreastFeedingBottomSheetFragment breastFeedingBottomSheetFragment, int i) {
        this.index = i;
        this.this$0 = breastFeedingBottomSheetFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Indices 0 and 1 pick f and c, and any other value, including negatives, picks g.
        switch (this.index) {
            case 0:
                BreastFeedingBottomSheetFragment.f(this.this$0);
                return;
            case 1:
                BreastFeedingBottomSheetFragment.c(this.this$0);
                return;
            default:
                BreastFeedingBottomSheetFragment.g(this.this$0);
                return;
        }
    }
}
