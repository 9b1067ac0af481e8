/*
 * Forwards a click on a lock item in the nutrition-fact list to the adapter's lock listener. It
 * goes through one of two static view-holder entry points, picked by a selector set once at
 * construction.
 */
package nutrition;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.calorienet.adapter.NutritionFactRecyclerAdapter;

public final class NutritionLockClickListener implements View.OnClickListener {
    // Selects which handler onClick() calls.
    public final int selector;
    public final NutritionFactRecyclerAdapter.OnLockItemClickListener listener;

    /**
     * The listener comes first and the selector second. The listener is kept as given and passed
     * along with the view on every click.
     */
    public NutritionLockClickListener(NutritionFactRecyclerAdapter.OnLockItemClickListener onLockItemClickListener, int selector) {
        this.selector = selector;
        this.listener = onLockItemClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 0 takes the path without a suggestion. Every other value, for example 1, takes
        // the plain lock-click path.
        switch (this.selector) {
            case 0:
                NutritionFactRecyclerAdapter.MyViewHolder.onLockClickWithoutSuggestion(this.listener, view);
                return;
            default:
                NutritionFactRecyclerAdapter.MyViewHolder.onLockClick(this.listener, view);
                return;
        }
    }
}
