/*
 * Passes app bar scroll offset changes to one of two fragments' static handlers, chosen by kind,
 * with the layout and offset unchanged. The fragment is stored as the shared TelranixFragment type
 * and downcast inside each branch.
 */
package app.listeners;

import com.google.android.material.appbar.AppBarLayout;

import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment;
import ir.aldefen.telranix.android.redesign.features.diet.generation.DietTypeDescriptionFragment;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.RecipeDetailFragment;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int kind;
    public final TelranixFragment fragment;

    /**
     * Kind 0 must be paired with a DietTypeDescriptionFragment, and any other kind with a
     * RecipeDetailFragment. A mismatched pair throws ClassCastException on the first offset
     * change, not here.
     */
    public AppBarOffsetListener(TelranixFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        switch (kind) {
            case 0:
                DietTypeDescriptionFragment.onAppBarOffsetChanged((DietTypeDescriptionFragment) fragment, appBarLayout, verticalOffset);
                return;
            default:
                RecipeDetailFragment.onAppBarOffsetChanged((RecipeDetailFragment) fragment, appBarLayout, verticalOffset);
                return;
        }
    }
}
