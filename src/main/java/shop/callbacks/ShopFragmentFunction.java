/*
 * Routes values sent to a Kotlin single-argument callback into ShopFragment. The kind chosen at
 * construction picks one of eleven static handlers, and the argument is cast to the type that
 * handler takes: Boolean, String, List or Unit.
 */
package shop.callbacks;

import ir.aldefen.telranix.android.redesign.features.shop.ShopFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShopFragmentFunction implements Function1 {
    public final int kind;
    public final ShopFragment fragment;

    public ShopFragmentFunction(ShopFragment shopFragment, int i) {
        this.kind = i;
        this.fragment = shopFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // A value whose type does not match the cast for its kind throws ClassCastException. The
        // List casts are unchecked, so element types are not verified here.
        switch (this.kind) {
            case 0:
                return ShopFragment.onFlagChanged(this.fragment, (Boolean) p1);
            case 1:
                return ShopFragment.onItemsReceived(this.fragment, (List) p1);
            case 2:
                return ShopFragment.onTextReceived(this.fragment, (String) p1);
            case 3:
                // Unit carries no data, so kinds 3 and 4 act as bare signals.
                return ShopFragment.onEventReceived(this.fragment, (Unit) p1);
            case 4:
                return ShopFragment.onSignalReceived(this.fragment, (Unit) p1);
            case 5:
                return ShopFragment.onEntriesReceived(this.fragment, (List) p1);
            case 6:
                return ShopFragment.onMessageReceived(this.fragment, (String) p1);
            case 7:
                return ShopFragment.onSectionsReceived(this.fragment, (List) p1);
            case 8:
                return ShopFragment.onRecordsReceived(this.fragment, (List) p1);
            case 9:
                return ShopFragment.onLabelReceived(this.fragment, (String) p1);
            // Kind 10, and any other value not matched above, reaches this String handler.
            default:
                return ShopFragment.onNoticeReceived(this.fragment, (String) p1);
        }
    }
}
