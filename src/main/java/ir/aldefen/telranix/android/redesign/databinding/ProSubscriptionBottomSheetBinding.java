/*
 * Holds fixed references to the views of a subscription bottom sheet, plus a nullable Boolean that
 * decides the primary button's label. A concrete subclass finds the views in an inflated tree and
 * passes them to the constructor in the order of its parameter list. Every view field is final and
 * assigned once, so the references stay the same for the life of the binding. Only mUpgrade can
 * change after construction.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProSubscriptionBottomSheetBinding extends ViewDataBinding {
    /**
     * The primary button is the one view here whose content is written by a binding pass. Its text
     * switches between an upgrade label and a buy label, depending on mUpgrade.
     */
    @NonNull
    public final AppCompatButton btnPrimary;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ShapeableImageView imgBottomSheetContent;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayout line1;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView shopFeature1;

    @NonNull
    public final TextView shopFeature2;

    @NonNull
    public final TextView shopFeature3;

    @NonNull
    public final TextView shopFeature4;

    @NonNull
    public final TextView shopFeature5;

    @NonNull
    public final TextView shopFeature6;

    @NonNull
    public final TextView shopFeature7;

    @NonNull
    public final TextView tvBottomSheetDescription;

    @NonNull
    public final TextView tvBottomSheetTitle;

    @NonNull
    public final View viewDivider;

    @Bindable
    protected Boolean mUpgrade;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The subclass
     * passes 0 because mUpgrade is a plain field, not an observable.
     */
    public ProSubscriptionBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnPrimary, ConstraintLayout header,
            ShapeableImageView imgBottomSheetContent, ImageView imgClose, LinearLayout line1,
            NestedScrollView scrollView, TextView shopFeature1, TextView shopFeature2,
            TextView shopFeature3, TextView shopFeature4, TextView shopFeature5,
            TextView shopFeature6, TextView shopFeature7, TextView tvBottomSheetDescription,
            TextView tvBottomSheetTitle, View viewDivider) {
        // The base constructor must run before any field is assigned. It records the root view and
        // the binding component for later rebinds.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.header = header;
        this.imgBottomSheetContent = imgBottomSheetContent;
        this.imgClose = imgClose;
        this.line1 = line1;
        this.scrollView = scrollView;
        this.shopFeature1 = shopFeature1;
        this.shopFeature2 = shopFeature2;
        this.shopFeature3 = shopFeature3;
        this.shopFeature4 = shopFeature4;
        this.shopFeature5 = shopFeature5;
        this.shopFeature6 = shopFeature6;
        this.shopFeature7 = shopFeature7;
        this.tvBottomSheetDescription = tvBottomSheetDescription;
        this.tvBottomSheetTitle = tvBottomSheetTitle;
        this.viewDivider = viewDivider;
    }
}
