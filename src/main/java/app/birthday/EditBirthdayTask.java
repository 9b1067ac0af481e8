/*
 * Runnable that calls back into the birthday bottom sheet: kind 0 refreshes the day picker, kind 1
 * the month picker, and any other value the year picker. Each branch calls a static method on the
 * fragment class and passes the stored fragment.
 */
package app.birthday;

import ir.aldefen.telranix.android.redesign.features.profile.EditBirthdayBottomSheetFragment;

public final class EditBirthdayTask implements Runnable {
    public final EditBirthdayBottomSheetFragment fragment;
    public final int kind;

    public EditBirthdayTask(EditBirthdayBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (kind == 0) {
            EditBirthdayBottomSheetFragment.refreshDayPicker(fragment);
        } else if (kind == 1) {
            EditBirthdayBottomSheetFragment.refreshMonthPicker(fragment);
        } else {
            EditBirthdayBottomSheetFragment.refreshYearPicker(fragment);
        }
    }
}
