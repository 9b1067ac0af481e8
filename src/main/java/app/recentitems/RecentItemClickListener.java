/*
 * Click listener for a row in the recent-items list. It forwards the click, together with its item
 * and adapter, to one of two static handlers on RecentItemAdapter. The order of the constructor's
 * parameters fixes which handler runs.
 */
package app.recentitems;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.base.model.ItemModel;
import ir.aldefen.telranix.android.redesign.widget.adapters.RecentItemAdapter;

public final class RecentItemClickListener implements View.OnClickListener {
    /**
     * The constructor used sets this value. Arguments given as (item, adapter) store 1, which
     * routes to onFavoriteClick. Arguments given as (adapter, item) store 0, which routes to
     * onItemClick.
     */
    public final int classId;
    public final RecentItemAdapter adapter;
    public final ItemModel item;

    public RecentItemClickListener(ItemModel itemModel, RecentItemAdapter recentItemAdapter) {
        this.classId = 1;
        this.adapter = recentItemAdapter;
        this.item = itemModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.classId) {
            case 0:
                RecentItemAdapter.onItemClick(this.item, this.adapter, it);
                return;
            default:
                RecentItemAdapter.onFavoriteClick(this.item, this.adapter, it);
                return;
        }
    }

    public RecentItemClickListener(RecentItemAdapter recentItemAdapter, ItemModel itemModel) {
        this.classId = 0;
        this.adapter = recentItemAdapter;
        this.item = itemModel;
    }
}
