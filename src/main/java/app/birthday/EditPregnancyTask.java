/*
 * Runnable that tells the breastfeeding-or-pregnancy sheet that a layout is ready. Kind 0 calls
 * the breastfeeding handler, kind 1 the pregnancy handler, and any other value the general layout
 * handler. Each handler gets the stored fragment as its only argument.
 */
package app.birthday;

import ir.aldefen.telranix.android.redesign.features.profile.EditBreastFeedingOrPregnancyBottomSheetFragment;

public final class EditPregnancyTask implements Runnable {
    public final EditBreastFeedingOrPregnancyBottomSheetFragment fragment;
    public final int kind;

    public EditPregnancyTask(EditBreastFeedingOrPregnancyBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (kind == 0) {
            EditBreastFeedingOrPregnancyBottomSheetFragment.onBreastfeedingLayoutReady(fragment);
        } else if (kind == 1) {
            EditBreastFeedingOrPregnancyBottomSheetFragment.onPregnancyLayoutReady(fragment);
        } else {
            EditBreastFeedingOrPregnancyBottomSheetFragment.onLayoutReady(fragment);
        }
    }
}
