/*
 * Click listener that routes clicks to six NewAddWaterLogFragment helpers, each given the fragment
 * and the clicked view. Ids 0 to 2 go to three initViews helpers. Ids 3, 4 and any other id go to
 * three onViewCreated helpers.
 */
package app.water.ui;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.water.waterlog.NewAddWaterLogFragment;

public final class NewAddWaterLogClickListener implements View.OnClickListener {
    public final int classId;
    public final NewAddWaterLogFragment fragment;

    public NewAddWaterLogClickListener(NewAddWaterLogFragment newAddWaterLogFragment, int i) {
        this.classId = i;
        this.fragment = newAddWaterLogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                NewAddWaterLogFragment.initViews$lambda$3$lambda$1$lambda$0(this.fragment, view);
                return;
            case 1:
                NewAddWaterLogFragment.initViews$lambda$3$lambda$1$lambda$0$lambda$0(this.fragment, view);
                return;
            case 2:
                NewAddWaterLogFragment.initViews$lambda$3$lambda$2(this.fragment, view);
                return;
            case 3:
                NewAddWaterLogFragment.onViewCreated$lambda$1(this.fragment, view);
                return;
            case 4:
                NewAddWaterLogFragment.onViewCreated$lambda$2(this.fragment, view);
                return;
            default:
                // The default calls onViewCreated$lambda$0, so ids 3, 4 and the default map to
                // $lambda$1, $lambda$2 and $lambda$0 rather than in order.
                NewAddWaterLogFragment.onViewCreated$lambda$0(this.fragment, view);
                return;
        }
    }
}
