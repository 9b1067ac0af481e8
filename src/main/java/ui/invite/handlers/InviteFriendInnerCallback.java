/*
 * Wraps an InviteFriendInnerFragment as a Function1 whose argument goes to one of three static
 * handlers chosen by kind. Kind 0 takes a List, 1 an InviteFriendModel, and any other value a
 * String.
 */
package ui.invite.handlers;

import ir.aldefen.telranix.android.domain.invite.model.InviteFriendModel;
import ir.aldefen.telranix.android.redesign.features.invite.InviteFriendInnerFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class InviteFriendInnerCallback implements Function1 {
    public final int kind;
    public final InviteFriendInnerFragment target;

    public InviteFriendInnerCallback(InviteFriendInnerFragment inviteFriendInnerFragment, int i) {
        this.kind = i;
        this.target = inviteFriendInnerFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast happens before the handler is called. A value of the wrong type for the stored
        // kind therefore throws ClassCastException, and the handler never runs.
        switch (this.kind) {
            case 0:
                return InviteFriendInnerFragment.onInvitedFriendsLoaded(this.target, (List) obj);
            case 1:
                return InviteFriendInnerFragment.onInviteInfoLoaded(this.target, (InviteFriendModel) obj);
            default:
                return InviteFriendInnerFragment.onErrorMessage(this.target, (String) obj);
        }
    }
}
