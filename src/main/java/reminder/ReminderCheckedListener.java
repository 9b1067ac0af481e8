/*
 * Passes toggle changes from five CompoundButton switches to matching ReminderFragment handlers.
 * kind picks the handler, and the button and new checked state are forwarded unchanged.
 */
package reminder;

import android.widget.CompoundButton;

import ir.aldefen.telranix.android.redesign.reminder.ReminderFragment;

/** {@code OnCheckedChangeListener} lambda wrapper for {@link ReminderFragment}. */
public final class ReminderCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final ReminderFragment fragment;
    public final int kind;

    public ReminderCheckedListener(ReminderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // 0 is breakfast, 1 lunch, 2 snack and 3 dinner; every other value goes to the water
        // handler, so a kind outside 0 to 3 is treated as the water switch rather than rejected.
        switch (kind) {
            case 0:
                ReminderFragment.onBreakfastSwitchChanged(fragment, button, isChecked);
                break;
            case 1:
                ReminderFragment.onLunchSwitchChanged(fragment, button, isChecked);
                break;
            case 2:
                ReminderFragment.onSnackSwitchChanged(fragment, button, isChecked);
                break;
            case 3:
                ReminderFragment.onDinnerSwitchChanged(fragment, button, isChecked);
                break;
            default:
                ReminderFragment.onWaterSwitchChanged(fragment, button, isChecked);
        }
    }
}
