/*
 * Wraps a ChallengeFragment as a kotlin Function1 whose single argument is handed to one of six
 * static fragment handlers chosen by kind. The list cases cast the argument to List, the message
 * case to String and the last case to Integer.
 */
package ui.challenge.handlers;

import ir.aldefen.telranix.android.redesign.features.challenge.ChallengeFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChallengeFragmentCallback implements Function1 {
    public final int kind;
    public final ChallengeFragment target;

    public ChallengeFragmentCallback(ChallengeFragment challengeFragment, int i) {
        this.kind = i;
        this.target = challengeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ChallengeFragment.onListUpdated(this.target, (List) obj);
            case 1:
                return ChallengeFragment.onErrorMessage(this.target, (String) obj);
            case 2:
                return ChallengeFragment.onJoinedListUpdated(this.target, (List) obj);
            case 3:
                return ChallengeFragment.onFinishedListUpdated(this.target, (List) obj);
            case 4:
                return ChallengeFragment.onSuggestedListUpdated(this.target, (List) obj);
            default:
                // The argument is unboxed before the call, so it must be a non-null Integer. A
                // null throws NullPointerException here, and any other type throws
                // ClassCastException.
                int intValue = ((Integer) obj).intValue();
                return ChallengeFragment.onCountChanged(this.target, intValue);
        }
    }
}
