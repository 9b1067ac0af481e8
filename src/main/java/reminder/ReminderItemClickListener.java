/*
 * Serves two sorts of clickable rows with one listener: time labels in ReminderFragment and
 * favorite buttons in ExpandableListAdapterAllItem. Each constructor stores its owner and payload
 * in Object fields. onClick casts them back according to kind and forwards the two positions and
 * the clicked view.
 */
package reminder;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.base.model.ItemModel;
import ir.aldefen.telranix.android.redesign.reminder.ReminderFragment;
import ir.aldefen.telranix.android.redesign.features.reminder.util.ReminderEnumType;
import ir.aldefen.telranix.android.redesign.widget.adapters.ExpandableListAdapterAllItem;

/** {@code OnClickListener} lambda wrapper for {@link ReminderFragment} item rows. */
public final class ReminderItemClickListener implements View.OnClickListener {

    /**
     * Holds either the fragment or the adapter, depending on the constructor used, and must agree
     * with kind for the casts in onClick.
     */
    public final Object owner;
    public final Object payload;
    public final int position;
    public final int subPosition;
    public final int kind;

    /**
     * kind must be 0 to 3 here: any other value sends the click to the adapter branch, where
     * casting the fragment to ExpandableListAdapterAllItem throws ClassCastException.
     */
    public ReminderItemClickListener(ReminderFragment fragment, ReminderEnumType type, int position, int subPosition, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.payload = type;
        this.position = position;
        this.subPosition = subPosition;
    }

    public ReminderItemClickListener(ExpandableListAdapterAllItem adapter, int position, int subPosition, ItemModel item) {
        // Fixed at 4 so onClick takes the default adapter branch.
        this.kind = 4;
        this.owner = adapter;
        this.position = position;
        this.subPosition = subPosition;
        this.payload = item;
    }

    @Override
    public final void onClick(View view) {
        // The order is not sequential: 0 calls the first handler, 1 the fourth, 2 the third and 3
        // the second, so kind is not the handler's ordinal.
        switch (kind) {
            case 0:
                ReminderFragment.onTimeTextClickFirst((ReminderFragment) owner, (ReminderEnumType) payload, position, subPosition, view);
                break;
            case 1:
                ReminderFragment.onTimeTextClickFourth((ReminderFragment) owner, (ReminderEnumType) payload, position, subPosition, view);
                break;
            case 2:
                ReminderFragment.onTimeTextClickThird((ReminderFragment) owner, (ReminderEnumType) payload, position, subPosition, view);
                break;
            case 3:
                ReminderFragment.onTimeTextClickSecond((ReminderFragment) owner, (ReminderEnumType) payload, position, subPosition, view);
                break;
            default:
                ExpandableListAdapterAllItem.onFavoriteClick((ExpandableListAdapterAllItem) owner, position, subPosition, (ItemModel) payload, view);
        }
    }
}
