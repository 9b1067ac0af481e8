/*
 * Holds direct references to the fourteen child views of a card layout. Its children are price,
 * discount, profit, remaining-time and title texts, promotion and auto-renewal images, two
 * dividers, a Group and a nested ConstraintLayout. There is no inflate method. Callers pass an
 * already-inflated root to bind, which looks up each child by id and either constructs the holder
 * or throws. The lookup order decides which id gets reported when several are missing.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ir.aldefen.telranix.android.redesign.R;

public final class LayoutShopCardMonthlyBinding {
    private final ConstraintLayout rootView;

    public final View divider;

    public final View dividerDash;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so toggling it
     * shows or hides several views at once.
     */
    public final Group groupUpgradeBackground;

    public final ImageView imgAutoRenewal;

    public final ShapeableImageView imgPromotion;

    /**
     * A nested ConstraintLayout inside the root, not a leaf view.
     */
    public final ConstraintLayout relTitle;

    public final TextView tvCardTitle;

    public final TextView tvDiscount;

    public final TextView tvMainPrice;

    public final TextView tvMonthlyPrice;

    public final TextView tvPriceDivider;

    public final TextView tvProfit;

    public final TextView tvRemainingTime;

    public final TextView tvTotalPrice;

    /**
     * Private so a holder exists only after all fourteen lookups succeeded.
     */
    private LayoutShopCardMonthlyBinding(ConstraintLayout rootView, View divider,
            View dividerDash, Group groupUpgradeBackground, ImageView imgAutoRenewal,
            ShapeableImageView imgPromotion, ConstraintLayout relTitle, TextView tvCardTitle,
            TextView tvDiscount, TextView tvMainPrice, TextView tvMonthlyPrice,
            TextView tvPriceDivider, TextView tvProfit, TextView tvRemainingTime,
            TextView tvTotalPrice) {
        this.rootView = rootView;
        this.divider = divider;
        this.dividerDash = dividerDash;
        this.groupUpgradeBackground = groupUpgradeBackground;
        this.imgAutoRenewal = imgAutoRenewal;
        this.imgPromotion = imgPromotion;
        this.relTitle = relTitle;
        this.tvCardTitle = tvCardTitle;
        this.tvDiscount = tvDiscount;
        this.tvMainPrice = tvMainPrice;
        this.tvMonthlyPrice = tvMonthlyPrice;
        this.tvPriceDivider = tvPriceDivider;
        this.tvProfit = tvProfit;
        this.tvRemainingTime = tvRemainingTime;
        this.tvTotalPrice = tvTotalPrice;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The whole subtree of rootView is searched, so nested children such as those inside relTitle
     * are found too.
     */
    public static LayoutShopCardMonthlyBinding bind(View rootView) {
        int id;
        // A failed lookup breaks to the throw below with id still naming the view that failed.
        // Later lookups are skipped.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.dividerDash;
            View dividerDash = ViewBindings.findChildViewById(rootView, id);
            if (dividerDash == null) {
                break missingId;
            }

            id = R.id.groupUpgradeBackground;
            // The result type is inferred from the variable. A view of the wrong class under this
            // id throws ClassCastException, not the NullPointerException below.
            Group groupUpgradeBackground = ViewBindings.findChildViewById(rootView, id);
            if (groupUpgradeBackground == null) {
                break missingId;
            }

            id = R.id.imgAutoRenewal;
            ImageView imgAutoRenewal = ViewBindings.findChildViewById(rootView, id);
            if (imgAutoRenewal == null) {
                break missingId;
            }

            id = R.id.imgPromotion;
            // Requires the Material ShapeableImageView class at this id. A plain ImageView would
            // fail the cast.
            ShapeableImageView imgPromotion = ViewBindings.findChildViewById(rootView, id);
            if (imgPromotion == null) {
                break missingId;
            }

            id = R.id.relTitle;
            ConstraintLayout relTitle = ViewBindings.findChildViewById(rootView, id);
            if (relTitle == null) {
                break missingId;
            }

            id = R.id.tvCardTitle;
            TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCardTitle == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvMainPrice;
            TextView tvMainPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMainPrice == null) {
                break missingId;
            }

            id = R.id.tvMonthlyPrice;
            TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyPrice == null) {
                break missingId;
            }

            id = R.id.tvPriceDivider;
            TextView tvPriceDivider = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceDivider == null) {
                break missingId;
            }

            id = R.id.tvProfit;
            TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvProfit == null) {
                break missingId;
            }

            id = R.id.tvRemainingTime;
            TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingTime == null) {
                break missingId;
            }

            id = R.id.tvTotalPrice;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws.
            return new LayoutShopCardMonthlyBinding((ConstraintLayout) rootView, divider, dividerDash, groupUpgradeBackground, imgAutoRenewal, imgPromotion, relTitle, tvCardTitle, tvDiscount, tvMainPrice, tvMonthlyPrice, tvPriceDivider, tvProfit, tvRemainingTime, tvTotalPrice);
        }
        // getResourceName turns the failing numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
