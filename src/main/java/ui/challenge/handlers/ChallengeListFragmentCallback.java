/*
 * Lets one ChallengeListFragment serve as six different Function1 callbacks. The kind fixed in the
 * constructor selects which static handler receives the argument, and invoke returns that
 * handler's result unchanged.
 */
package ui.challenge.handlers;

import ir.aldefen.telranix.android.redesign.features.challenge.ChallengeListFragment;
import ir.aldefen.telranix.android.redesign.features.challenge.model.ChallengeCategoryModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChallengeListFragmentCallback implements Function1 {
    public final int kind;
    public final ChallengeListFragment target;

    public ChallengeListFragmentCallback(ChallengeListFragment challengeListFragment, int i) {
        this.kind = i;
        this.target = challengeListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each cast must match the value the caller supplies for that kind. Kind 0 expects a
        // ChallengeCategoryModel, 2 and 4 a List, and 1, 3 and the default branch a String. A
        // mismatch throws ClassCastException before the handler runs.
        switch (this.kind) {
            case 0:
                return ChallengeListFragment.onCategorySelected(this.target, (ChallengeCategoryModel) obj);
            case 1:
                return ChallengeListFragment.onErrorMessage(this.target, (String) obj);
            case 2:
                return ChallengeListFragment.onChallengesLoaded(this.target, (List) obj);
            case 3:
                return ChallengeListFragment.onCategoryError(this.target, (String) obj);
            case 4:
                return ChallengeListFragment.onCategoriesLoaded(this.target, (List) obj);
            default:
                return ChallengeListFragment.onLoadMessage(this.target, (String) obj);
        }
    }
}
