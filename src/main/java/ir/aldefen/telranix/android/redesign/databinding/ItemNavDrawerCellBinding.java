/*
 * Base binding for a navigation drawer row. It exposes the icon, title and divider views as public
 * fields and keeps title and icon as bindable variables. The inflate methods load
 * item_nav_drawer_cell through ViewDataBinding.inflateInternal. The three-argument form forwards
 * DataBindingUtil's default component to the deprecated four-argument form, which returns the
 * binding built for that layout.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public abstract class ItemNavDrawerCellBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    /**
     * The divider has no bindable value and is only exposed for direct access.
     */
    @NonNull
    public final View vDivider;
    @Bindable
    protected String mTitle;
    @Bindable
    protected android.graphics.drawable.Drawable mIcon;

    public ItemNavDrawerCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , TextView tvTitle
        , View vDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);

    @NonNull
    public static ItemNavDrawerCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater rules: when attachToRoot is true the
        // inflated row is added to root, otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNavDrawerCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNavDrawerCellBinding>inflateInternal(inflater, R.layout.item_nav_drawer_cell, root, attachToRoot, component);
    }
}
