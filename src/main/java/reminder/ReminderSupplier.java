/*
 * Returns the result of one of two ReminderFragment factory calls: the profile one for kind 0 and
 * the reminder one for any other value.
 */
package reminder;

import ir.aldefen.telranix.android.redesign.reminder.ReminderFragment;

import kotlin.jvm.functions.Function0;

/** {@code Function0} dispatcher into {@link ReminderFragment}. */
public final class ReminderSupplier implements Function0 {

    public final ReminderFragment fragment;
    public final int kind;

    public ReminderSupplier(ReminderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, so each invoke calls the factory again and any reuse is up to
        // the caller.
        switch (kind) {
            case 0:
                return ReminderFragment.createProfileSharedPreferences(fragment);
            default:
                return ReminderFragment.createReminderSharedPreferences(fragment);
        }
    }
}
