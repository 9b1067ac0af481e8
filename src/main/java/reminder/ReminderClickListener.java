/*
 * Sends clicks to ReminderFragment: kind 0 goes to the back handler and any other value to the
 * info handler, each receiving the fragment and the clicked view.
 */
package reminder;

import android.view.View;

import ir.aldefen.telranix.android.redesign.reminder.ReminderFragment;

/** {@code OnClickListener} lambda wrapper for {@link ReminderFragment}. */
public final class ReminderClickListener implements View.OnClickListener {

    public final ReminderFragment fragment;
    public final int kind;

    public ReminderClickListener(ReminderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is tested, so kinds 1, 5 and -1 all reach the info handler.
        switch (kind) {
            case 0:
                ReminderFragment.onBackClick(fragment, view);
                break;
            default:
                ReminderFragment.onInfoClick(fragment, view);
        }
    }
}
