/*
 * Wraps a birthday screen binding and a year in a Runnable that passes both to one of three static
 * BirthdayFragment routines, chosen by index.
 */
package app.signup.callbacks;

import ir.aldefen.telranix.android.redesign.databinding.FragmentBirthdayBinding;
import ir.aldefen.telranix.android.redesign.features.account.signup.BirthdayFragment;

public final class BirthdayBindingRunnable implements Runnable {
    public final FragmentBirthdayBinding $this_with;
    public final int $year;
    public final int index;

    public BirthdayBindingRunnable(FragmentBirthdayBinding fragmentBirthdayBinding, int i, int i2) {
        // The index is the constructor's last argument while the year comes second, so swapping
        // them selects a different routine or passes a wrong year.
        this.index = i2;
        this.$this_with = fragmentBirthdayBinding;
        this.$year = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                BirthdayFragment.b(this.$this_with, this.$year);
                return;
            case 1:
                BirthdayFragment.c(this.$this_with, this.$year);
                return;
            default:
                BirthdayFragment.f(this.$this_with, this.$year);
                return;
        }
    }
}
