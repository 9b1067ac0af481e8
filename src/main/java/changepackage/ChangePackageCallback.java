/*
 * Wraps ChangePackageBottomSheetFragment as a one-argument Kotlin function. invoke() casts its
 * argument and forwards it to one of three static fragment handlers picked by kind: search
 * results, suggestion results or a search error message.
 */
package changepackage;

import ir.aldefen.telranix.android.redesign.features.diet.changepackage.ChangePackageBottomSheetFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChangePackageCallback implements Function1 {
    // selects which fragment method invoke() forwards to
    public final int kind;
    public final ChangePackageBottomSheetFragment fragment;

    public ChangePackageCallback(ChangePackageBottomSheetFragment changePackageBottomSheetFragment, int kind) {
        this.kind = kind;
        this.fragment = changePackageBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 both expect a List, while kind 2 and any other value expect a String; an
        // argument of a mismatched type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ChangePackageBottomSheetFragment.handleSearchResult(this.fragment, (List) obj);
            case 1:
                return ChangePackageBottomSheetFragment.handleSuggestResult(this.fragment, (List) obj);
            default:
                return ChangePackageBottomSheetFragment.showSearchError(this.fragment, (String) obj);
        }
    }
}
