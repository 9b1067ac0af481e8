/*
 * Declares the row's arrow image and title text views and the name value, leaving setName for a
 * subclass to apply.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RowRenviTraBinding extends ViewDataBinding {

    public final ImageView arrowImg;
    public final TextView tvRowTitle;

    /**
     * Current name, which the subclass stores in setName and writes into tvRowTitle.
     */
    protected String mName;

    public RowRenviTraBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView arrowImg, TextView tvRowTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImg = arrowImg;
        this.tvRowTitle = tvRowTitle;
    }

    public abstract void setName(String name);
}
