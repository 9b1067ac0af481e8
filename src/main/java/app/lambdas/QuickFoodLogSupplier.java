/*
 * Creates one of four preference helpers for the add quick food log sheet, choosing the factory by
 * the stored kind and passing it the stored fragment. invoke takes no input, so the result depends
 * only on kind and on the fragment's state at call time. The factory is called again on every
 * invoke.
 */
package app.lambdas;

import ir.aldefen.telranix.android.redesign.features.food.foodlog.quickadd.AddQuickFoodLogBottomSheetFragment;

import kotlin.jvm.functions.Function0;

public final class QuickFoodLogSupplier implements Function0 {
    public final int kind;
    public final AddQuickFoodLogBottomSheetFragment fragment;

    public QuickFoodLogSupplier(AddQuickFoodLogBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AddQuickFoodLogBottomSheetFragment.createAfterRegistrationPrefs(fragment);
            case 1:
                return AddQuickFoodLogBottomSheetFragment.createFeedbackPrefs(fragment);
            case 2:
                return AddQuickFoodLogBottomSheetFragment.createChallengePrefManager(fragment);
            // Kind 3 and any value outside 0 to 2 create the emoji preferences helper.
            default:
                return AddQuickFoodLogBottomSheetFragment.createEmojiPrefsHelper(fragment);
        }
    }
}
