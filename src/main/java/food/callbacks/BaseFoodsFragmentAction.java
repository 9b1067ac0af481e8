/*
 * Gives a BaseFoodsBottomSheetFragment a no-argument Kotlin function that calls a static factory
 * with the fragment and returns the object it builds.
 */
package food.callbacks;

import ir.aldefen.telranix.android.redesign.features.food.BaseFoodsBottomSheetFragment;

import kotlin.jvm.functions.Function0;

// Creates one of the fragment's lazily built objects, picked by kind.
public final class BaseFoodsFragmentAction implements Function0 {
    /**
     * 0 builds the search pref manager, and any other value builds the AI text result adapter.
     */
    public final int kind;
    public final BaseFoodsBottomSheetFragment fragment;

    public BaseFoodsFragmentAction(BaseFoodsBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return BaseFoodsBottomSheetFragment.createSearchPrefManager(fragment);
            default: return BaseFoodsBottomSheetFragment.createAiTextResultAdapter(fragment);
        }
    }
}
