/*
 * Runnable that applies a stored selection to the view binding of the breastfeeding-or-pregnancy
 * sheet. Kind 0 passes value to the breastfeeding selector, and any other kind passes it to the
 * pregnancy selector.
 */
package app.birthday;

import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditBreastfeedingOrPregnancyBinding;
import ir.aldefen.telranix.android.redesign.features.profile.EditBreastFeedingOrPregnancyBottomSheetFragment;

public final class EditBreastfeedingTask implements Runnable {
    public final BottomSheetEditBreastfeedingOrPregnancyBinding binding;
    /**
     * Forwarded unchanged to whichever selector kind picks; this class does no range check on it.
     */
    public final int value;
    public final int kind;

    public EditBreastfeedingTask(BottomSheetEditBreastfeedingOrPregnancyBinding binding, int value, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 0) {
            EditBreastFeedingOrPregnancyBottomSheetFragment.selectBreastfeedingValue(binding, value);
        } else {
            EditBreastFeedingOrPregnancyBottomSheetFragment.selectPregnancyValue(binding, value);
        }
    }
}
