/*
 * Lets one ChallengeDetailFragment stand in for six different one-argument callbacks through
 * kotlin's Function1 interface. The integer given at construction fixes which static fragment
 * method each invoke call forwards to. The argument is cast to the type that method expects, and
 * its result is returned unchanged.
 */
package ui.challenge.handlers;

import ir.aldefen.telranix.android.domain.challenge.challenge.model.Challenge;
import ir.aldefen.telranix.android.redesign.features.challenge.ChallengeDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChallengeDetailCallback implements Function1 {
    public final int kind;
    public final ChallengeDetailFragment target;

    public ChallengeDetailCallback(ChallengeDetailFragment challengeDetailFragment, int i) {
        this.kind = i;
        this.target = challengeDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Values 0 to 4 each pick one handler. Any other value, for example 5 or -1, takes the
        // default branch, so a kind outside that range still produces a call rather than an error.
        switch (this.kind) {
            case 0:
                return ChallengeDetailFragment.onChallengeLoaded(this.target, (Challenge) obj);
            case 1:
                return ChallengeDetailFragment.onLoadMessage(this.target, (String) obj);
            case 2:
                return ChallengeDetailFragment.onActionSucceeded(this.target, (Unit) obj);
            case 3:
                return ChallengeDetailFragment.onActionMessage(this.target, (String) obj);
            case 4:
                return ChallengeDetailFragment.onActionCompleted(this.target, (Unit) obj);
            default:
                return ChallengeDetailFragment.onFailureMessage(this.target, (String) obj);
        }
    }
}
