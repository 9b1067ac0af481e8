/*
 * Holds the views of the terminal layout together with the Terminal and the selection flag last
 * bound to it. The views are a container, a check image, a logo, a description and a name.
 * Subclasses supply setIsSelected and setTerminal and decide how those values reach the views. The
 * inflate overloads build an instance for R.layout.view_terminal through
 * ViewDataBinding.inflateInternal.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.domain.shop.packages.model.Terminal;
import ir.aldefen.telranix.android.redesign.R;

public abstract class ViewTerminalBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTerminal;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivTerminalLogo;

    @NonNull
    public final TextView tvTerminalDesc;

    @NonNull
    public final TextView tvTerminalName;

    /**
     * Boxed, so it stays null until setIsSelected is first called.
     */
    protected Boolean mIsSelected;

    /**
     * Last terminal given to setTerminal; subclasses read it when bindings run and must allow for
     * null.
     */
    protected Terminal mTerminal;

    /**
     * _localFieldCount is the count of observable fields the subclass tracks. The views arrive
     * already located in the inflated layout and are stored unchanged.
     */
    public ViewTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout clTerminal, ImageView ivCheck, ImageView ivTerminalLogo,
                                  TextView tvTerminalDesc, TextView tvTerminalName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTerminal = clTerminal;
        this.ivCheck = ivCheck;
        this.ivTerminalLogo = ivTerminalLogo;
        this.tvTerminalDesc = tvTerminalDesc;
        this.tvTerminalName = tvTerminalName;
    }

    public abstract void setIsSelected(@Nullable Boolean isSelected);

    public abstract void setTerminal(@Nullable Terminal terminal);

    /**
     * Inflates with the default binding component. When attachToRoot is true, the new view is added to
     * root.
     */
    @NonNull
    public static ViewTerminalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is passed to inflateInternal unchanged; the three-argument overload feeds its
     * default in here.
     */
    @NonNull
    @Deprecated
    public static ViewTerminalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewTerminalBinding>inflateInternal(inflater, R.layout.view_terminal, root,
            attachToRoot, component);
    }
}
