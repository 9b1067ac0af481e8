/*
 * A click listener for a reward list item that captures its view holder and RewardModel when
 * created. On each click it passes both, plus the clicked view, to a static handler on
 * RewardItemViewHolder. Index 0 routes to the checkbox handler and any other index to the item
 * handler, so one class serves both click targets.
 */
package rewarditem;

import android.view.View;

import ir.aldefen.telranix.android.domain.invite.model.RewardModel;
import ir.aldefen.telranix.android.redesign.features.invite.reward.adapter.holder.RewardItemViewHolder;

public final class RewardItemClickListener implements View.OnClickListener {
    public final int classId;
    public final RewardItemViewHolder holder;
    public final RewardModel model;

    public RewardItemClickListener(RewardItemViewHolder rewardItemViewHolder, RewardModel rewardModel, int classId) {
        this.classId = classId;
        this.holder = rewardItemViewHolder;
        this.model = rewardModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The holder and model are fixed at construction, so a click always acts on the model that
        // was bound when this listener was created.
        switch (this.classId) {
            case 0:
                RewardItemViewHolder.handleCheckboxClick(this.holder, this.model, view);
                return;
            default:
                RewardItemViewHolder.handleItemClick(this.holder, this.model, view);
                return;
        }
    }
}
