/*
 * A callback that forwards a value to the ConfirmRewardBottomSheetFragment it holds. Index 0
 * passes a Unit to showSubscriptionSuccess, and any other index passes a String to
 * showSubscriptionError. The result is always Unit.
 */
package reward;

import ir.aldefen.telranix.android.redesign.features.invite.reward.ConfirmRewardBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmRewardCallback implements Function1<Object, Unit> {
    public final int classId;
    public final ConfirmRewardBottomSheetFragment fragment;

    public ConfirmRewardCallback(ConfirmRewardBottomSheetFragment confirmRewardBottomSheetFragment, int classId) {
        this.classId = classId;
        this.fragment = confirmRewardBottomSheetFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Both branches call instance methods on the held fragment, so that field must be non-null
        // when invoke runs.
        switch (this.classId) {
            case 0:
                this.fragment.showSubscriptionSuccess((Unit) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.showSubscriptionError((String) obj);
                return Unit.INSTANCE;
        }
    }
}
