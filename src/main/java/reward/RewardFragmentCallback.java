/*
 * A callback bound to a RewardFragment that hands one value to one of two static fragment handlers
 * and returns their result. Index 0 expects an InviteFriendModel, and any other index expects a
 * String for the share-error handler.
 */
package reward;

import ir.aldefen.telranix.android.domain.invite.model.InviteFriendModel;
import ir.aldefen.telranix.android.redesign.features.invite.reward.RewardFragment;

import kotlin.jvm.functions.Function1;

public final class RewardFragmentCallback implements Function1 {
    public final int classId;
    public final RewardFragment fragment;

    public RewardFragmentCallback(RewardFragment rewardFragment, int classId) {
        this.classId = classId;
        this.fragment = rewardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        RewardFragment rewardFragment = this.fragment;
        switch (i) {
            case 0:
                return RewardFragment.onInviteModelUpdated(rewardFragment, (InviteFriendModel) obj);
            default:
                // Every index except 0, including out-of-range values, lands here, and a
                // non-String value throws ClassCastException.
                return RewardFragment.onShareErrorReceived(rewardFragment, (String) obj);
        }
    }
}
