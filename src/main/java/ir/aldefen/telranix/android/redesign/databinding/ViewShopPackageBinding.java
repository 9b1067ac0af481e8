/*
 * Holds the views of the shop package layout for a subclass that turns a ClientPackageDataModel
 * into text, drawables and visibility, along with the model last bound to it. The constructor
 * receives every view already located in the inflated layout. The inflate overloads produce an
 * instance for R.layout.view_shop_package through ViewDataBinding.inflateInternal. Callers supply
 * the package through setClientPackage, whose implementation updates the views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel;
import ir.aldefen.telranix.android.redesign.R;

public abstract class ViewShopPackageBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cardBackground;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvDiscountBadge;

    @NonNull
    public final TextView tvMonthlyLabel;

    @NonNull
    public final TextView tvMonthlyPrice;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPlanTitle;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final View viewMonthlyBg;

    /**
     * Last package given to setClientPackage; subclasses read it when bindings run and must allow
     * for null.
     */
    protected ClientPackageDataModel mClientPackage;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * come from the subclass's mapped view array and are stored exactly as they arrive.
     */
    public ViewShopPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout cardBackground, Guideline guideline, ImageView ivCheck,
                                     TextView tvDiscountBadge, TextView tvMonthlyLabel, TextView tvMonthlyPrice,
                                     TextView tvOriginalPrice, TextView tvPlanTitle, TextView tvPrice,
                                     View viewMonthlyBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBackground = cardBackground;
        this.guideline = guideline;
        this.ivCheck = ivCheck;
        this.tvDiscountBadge = tvDiscountBadge;
        this.tvMonthlyLabel = tvMonthlyLabel;
        this.tvMonthlyPrice = tvMonthlyPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPlanTitle = tvPlanTitle;
        this.tvPrice = tvPrice;
        this.viewMonthlyBg = viewMonthlyBg;
    }

    /**
     * Implementations store the package and schedule a rebind; null is accepted.
     */
    public abstract void setClientPackage(@Nullable ClientPackageDataModel clientPackage);

    /**
     * Inflates with the default binding component. When attachToRoot is true, the new view is
     * added to root.
     */
    @NonNull
    public static ViewShopPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both overloads end here: inflateInternal inflates R.layout.view_shop_package under root and
     * returns the binding for it as this type, passing component through unchanged.
     */
    @NonNull
    @Deprecated
    public static ViewShopPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewShopPackageBinding>inflateInternal(inflater, R.layout.view_shop_package, root,
            attachToRoot, component);
    }
}
