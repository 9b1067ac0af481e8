/*
 * Holds a BirthdayFragment and, when run, passes it to one of three static routines of that class,
 * picked by the index given at construction.
 */
package app.signup.callbacks;

import ir.aldefen.telranix.android.redesign.features.account.signup.BirthdayFragment;

public final class BirthdayFragmentRunnable implements Runnable {
    public final int index;
    public final BirthdayFragment this$0;

    public BirthdayFragmentRunnable(BirthdayFragment birthdayFragment, int i) {
        this.index = i;
        this.this$0 = birthdayFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Indices 0 and 1 have their own routines, and every other value runs BirthdayFragment.d.
        switch (this.index) {
            case 0:
                BirthdayFragment.g(this.this$0);
                return;
            case 1:
                BirthdayFragment.e(this.this$0);
                return;
            default:
                BirthdayFragment.d(this.this$0);
                return;
        }
    }
}
