/*
 * A click listener that holds only a kind and no object reference. Kind 0 forwards the clicked
 * view to RecipeVideoPlayerViewModel.onErrorButtonClick, and any other kind forwards it to
 * TelranixBottomSheetComponentTimePicker.ignoreClick.
 */
package ui.clicks;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.teaching.recipe.player.RecipeVideoPlayerViewModel;
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.TelranixBottomSheetComponentTimePicker;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;

    public ViewClickDispatcher(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both targets are static and take only the view, so one listener instance can be attached
        // to many views.
        switch (this.kind) {
            case 0:
                RecipeVideoPlayerViewModel.onErrorButtonClick(view);
                return;
            default:
                TelranixBottomSheetComponentTimePicker.ignoreClick(view);
                return;
        }
    }
}
