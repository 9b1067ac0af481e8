/*
 * Routes a click on any view to one of three static ChallengeDetailFragment handlers, chosen by
 * the kind given at construction, passing along both the fragment and the clicked view.
 */
package ui.challenge.handlers;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.challenge.ChallengeDetailFragment;

public final class ChallengeDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final ChallengeDetailFragment target;

    public ChallengeDetailClickListener(ChallengeDetailFragment challengeDetailFragment, int i) {
        this.kind = i;
        this.target = challengeDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 are matched explicitly; 2 and every other value reach the third handler.
        switch (this.kind) {
            case 0:
                ChallengeDetailFragment.onPrimaryActionClick(this.target, view);
                return;
            case 1:
                ChallengeDetailFragment.onSecondaryActionClick(this.target, view);
                return;
            default:
                ChallengeDetailFragment.onOtherActionClick(this.target, view);
                return;
        }
    }
}
