/*
 * Adapts an InviteFriendBottomSheetFragment to Function1 for PageData values. Kind 0 sends the
 * value to one static handler and every other kind to the other, returning that handler's result.
 */
package ui.invite.handlers;

import ir.aldefen.telranix.android.domain.user.scenario.model.PageData;
import ir.aldefen.telranix.android.redesign.features.invite.InviteFriendBottomSheetFragment;

import kotlin.jvm.functions.Function1;

public final class InviteFriendBottomSheetCallback implements Function1 {
    public final int kind;
    public final InviteFriendBottomSheetFragment target;

    /**
     * Both fields are final, so an instance stays bound to one fragment and one branch for its
     * whole lifetime.
     */
    public InviteFriendBottomSheetCallback(InviteFriendBottomSheetFragment inviteFriendBottomSheetFragment, int i) {
        this.kind = i;
        this.target = inviteFriendBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return InviteFriendBottomSheetFragment.onPageDataLoaded(this.target, (PageData) obj);
            default:
                return InviteFriendBottomSheetFragment.onPageDataUpdated(this.target, (PageData) obj);
        }
    }
}
