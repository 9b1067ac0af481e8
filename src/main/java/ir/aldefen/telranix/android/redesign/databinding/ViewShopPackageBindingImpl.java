/*
 * Renders one shop package card from a single ClientPackageDataModel: the title, prices, a
 * discount badge, a checkbox image and a selected or unselected background. setClientPackage
 * stores the model, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, and the
 * constructor calls it so the first pass runs everything. executeBindings copies and clears the
 * bits under a lock, rebuilds every display value from the model when 0x1 or 0x2 is set, then
 * writes those views together. The strike-through on the original price is applied only on a 0x2
 * pass, because it does not depend on the model.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.shop.util.PriceFormatter;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt;

import app.koin.registry.CommonUtils;

public class ViewShopPackageBindingImpl extends ViewShopPackageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The guideline and the monthly label are reached by id in slots 9 and 10; slots 0 to 8 of the
     * eleven-slot array hold the bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.tv_monthly_label, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewShopPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewShopPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at its slot. Slot 0, the layout root, is kept locally as
        // mboundView0 instead of being passed to the base class.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.cardBackground.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiscountBadge.setTag(null);
        this.tvMonthlyPrice.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPlanTitle.setTag(null);
        this.tvPrice.setTag(null);
        this.viewMonthlyBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; both checks in executeBindings include 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setClientPackage((ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClientPackage(@Nullable ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel ClientPackage) {
        // Only the reference is stored. Later changes inside the model reach the views only after
        // another setClientPackage or invalidateAll call, because nothing observes the model.
        this.mClientPackage = ClientPackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setClientPackage call made during this pass
        // mark a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClientPackageDataModel clientPackage = mClientPackage;
        int discountVisibility = 0;
        Drawable cardBackgroundDrawable = null;
        String name;
        int monthlyBgColor;
        Drawable checkDrawable;
        String originalPriceText;
        String priceText;
        String discountText;
        String monthlyPriceText;

        // Mask 0x3 means the package changed or a full refresh was requested; all derived values
        // are rebuilt together.
        if ((dirtyFlags & 0x3L) != 0) {
            int priceBeforeVat;
            boolean selected;
            int discountPercentage;
            Integer packagePrice;
            double monthlyPrice;
            // A null package falls back to defaults: unselected, zero discount and prices, and a
            // null name and package price. The card then shows gray styling and hides the discount
            // views.
            if (clientPackage != null) {
                // read clientPackage properties
                priceBeforeVat = clientPackage.getPriceBeforeVat();
                selected = clientPackage.isSelected();
                name = clientPackage.getName();
                discountPercentage = clientPackage.getDiscountPercentage();
                packagePrice = clientPackage.getPackagePrice();
                monthlyPrice = clientPackage.getMonthlyPrice();
            }
            else {
                monthlyPrice = 0.0;
                selected = false;
                discountPercentage = 0;
                name = null;
                packagePrice = null;
                priceBeforeVat = 0;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4L;
                }
            }
            String formattedPriceBeforeVat = PriceFormatter.format(priceBeforeVat);
            // The selected flag switches three things together: the green or gray card stroke, the
            // light green or placeholder gray monthly strip, and the checkbox on or off shape.
            cardBackgroundDrawable = AppCompatResources.getDrawable(cardBackground.getContext(), selected ? R.drawable.background_green_stroke_radius12 : R.drawable.background_gray_stroke_radius12);
            monthlyBgColor = selected ? ViewDataBinding.getColorFromResource(viewMonthlyBg, R.color.light_green_new) : ViewDataBinding.getColorFromResource(viewMonthlyBg, R.color.placeholder_gray);
            checkDrawable = AppCompatResources.getDrawable(ivCheck.getContext(), selected ? R.drawable.shape_checkbox_on_inverted : R.drawable.shape_checkbox_off);
            // 1 when the package has no discount
            int noDiscount;
            // Example: discountPercentage 0 gives noDiscount 1, so discountVisibility becomes 8
            // (View.GONE) and both the badge and the original price hide. A value of 20 leaves
            // visibility at 0 (View.VISIBLE) and shows them.
            if (discountPercentage == 0) {
                noDiscount = 1;
            }
            else {
                noDiscount = 0;
            }
            // The percent is formatted with percent_placeholder even when it is 0; the badge is
            // hidden in that case.
            String discountPercentText = tvDiscountBadge.getResources().getString(R.string.percent_placeholder, Integer.valueOf(discountPercentage));
            // formatNullable takes the boxed package price, which is null when no package is
            // bound.
            originalPriceText = PriceFormatter.formatNullable(packagePrice);
            String formattedMonthlyPrice = PriceFormatter.formatDouble(monthlyPrice);
            if((dirtyFlags & 0x3L) != 0) {
                if(noDiscount != 0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Both prices reuse the toman_placeholder string: this one with the formatted pre-VAT
            // price, the monthly one with the formatted monthly price.
            priceText = tvPrice.getResources().getString(R.string.toman_placeholder, formattedPriceBeforeVat);
            if (noDiscount != 0) {
                discountVisibility = 8;
            }
            // The badge text is built by passing the percent text and a fixed suffix literal to
            // CommonUtils.concat2.
            discountText = CommonUtils.concat2(discountPercentText, " \u062a\u062e\u0641\u06cc\u0641");
            monthlyPriceText = tvMonthlyPrice.getResources().getString(R.string.toman_placeholder, formattedMonthlyPrice);
        }
        else {
            // With neither bit set these stay empty, but the view writes below are skipped in that
            // case too.
            monthlyBgColor = 0;
            priceText = null;
            checkDrawable = null;
            discountText = null;
            originalPriceText = null;
            monthlyPriceText = null;
            name = null;
        }

        // Every model-derived view is written in this one block, so a pass updates them all
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.cardBackground, cardBackgroundDrawable);
            ImageViewBindingAdpterKt.setImageViewDrawable(this.ivCheck, checkDrawable);
            TextViewBindingAdapter.setText(this.tvDiscountBadge, discountText);
            this.tvDiscountBadge.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.tvMonthlyPrice, monthlyPriceText);
            TextViewBindingAdapter.setText(this.tvOriginalPrice, originalPriceText);
            // The original price shares the badge's visibility, so it shows only when there is a
            // discount.
            this.tvOriginalPrice.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.tvPlanTitle, name);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            // The color int is converted into a drawable so it can serve as the strip's
            // background.
            ViewBindingAdapter.setBackground(this.viewMonthlyBg, Converters.convertColorToDrawable(monthlyBgColor));
        }
        // Runs only on a full refresh, because the strike-through style does not depend on the
        // model.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapterKt.setStrikeThrough(this.tvOriginalPrice, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clientPackage
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L), flag 8 (0x100L): !clientPackage.isSelected
        flag 3 (0x8L), flag 5 (0x20L), flag 9 (0x200L): clientPackage.isSelected
        flag 6 (0x40L): clientPackage.discountPercentage != 0
        flag 7 (0x80L): clientPackage.discountPercentage == 0
    flag mapping end*/
}
