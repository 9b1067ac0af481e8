/*
 * Click listener for list rows that captures three objects. On click, classId hands them and the
 * clicked view to a row-binding, challenge, shop-terminal or search-result helper. In every case
 * first is the owner, either a holder or an adapter, and the other two are the data that helper
 * needs. The casts run only on click, so a wrong combination fails then rather than at
 * construction.
 */
package app.list.clicks;

import android.view.View;

import ir.aldefen.telranix.android.domain.challenge.challenge.model.Challenge;
import ir.aldefen.telranix.android.domain.shop.packages.model.Terminal;
import ir.aldefen.telranix.android.redesign.features.base.adapter.holder.RowViewHolder;
import ir.aldefen.telranix.android.redesign.features.base.model.ItemModel;
import ir.aldefen.telranix.android.redesign.features.base.util.RowDataModel;
import ir.aldefen.telranix.android.redesign.features.challenge.adapter.ChallengeListAdapter;
import ir.aldefen.telranix.android.redesign.features.shop.adapter.ShopTerminalAdapter;
import ir.aldefen.telranix.android.redesign.widget.components.search.GeneralSearchResultAdapter;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Constructor order is (first, second, classId, third), with the id between the second and
     * third objects. For example, new ViewHolderClickListener(adapter, holder, 1, challenge) sets
     * up the challenge branch.
     */
    public ViewHolderClickListener(Object obj, Object obj2, int i, Object obj3) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                // Case 0 passes two RowDataModel values, second then third. Swapping them at
                // construction swaps the order the helper sees, with no type error to catch it.
                RowViewHolder.bind$lambda$2((RowViewHolder) this.first, (RowDataModel) this.second, (RowDataModel) this.third, view);
                return;
            case 1:
                ChallengeListAdapter.onItemClicked$lambda$0((ChallengeListAdapter) this.first, (ChallengeListAdapter.MyViewHolder) this.second, (Challenge) this.third, view);
                return;
            case 2:
                ShopTerminalAdapter.TerminalViewHolder.onTerminalClicked$lambda$1((ShopTerminalAdapter) this.first, (ShopTerminalAdapter.TerminalViewHolder) this.second, (Terminal) this.third, view);
                return;
            default:
                // Any id other than 0, 1 or 2 is treated as a search-result click.
                GeneralSearchResultAdapter.bindItem$lambda$2((GeneralSearchResultAdapter) this.first, (GeneralSearchResultAdapter.MyViewHolder) this.second, (ItemModel) this.third, view);
                return;
        }
    }
}
