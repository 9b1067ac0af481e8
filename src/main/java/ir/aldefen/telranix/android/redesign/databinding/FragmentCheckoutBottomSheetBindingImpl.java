/*
 * Turns a ClientPackageDataModel into the checkout sheet's price texts using data binding's
 * dirty-flag cycle. setPackageData and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. When the runtime later calls executeBindings, that method takes and clears the flags
 * under the object's lock. It then formats the package amounts with PriceFormatter and string
 * resources, and pushes the six resulting strings into their text views. mapBindings fills slots 0
 * to 6 with the root and the bound text views, and fills the remaining slots by the ID map below.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.shop.util.PriceFormatter;

import app.koin.registry.CommonUtils;

public class FragmentCheckoutBottomSheetBindingImpl extends FragmentCheckoutBottomSheetBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 7 to 16 of the 17-entry bindings array that mapBindings fills;
        // slots 0 to 6 hold the root and the six bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.headerDivider, 8);
        sViewsWithIds.put(R.id.tvPaymentMethodTitle, 9);
        sViewsWithIds.put(R.id.rcGateways, 10);
        sViewsWithIds.put(R.id.tvInvoiceTitle, 11);
        sViewsWithIds.put(R.id.tvProfitLabel, 12);
        sViewsWithIds.put(R.id.invoiceDivider, 13);
        sViewsWithIds.put(R.id.totalDivider, 14);
        sViewsWithIds.put(R.id.tvTotalLabel, 15);
        sViewsWithIds.put(R.id.btnPay, 16);
    }
    /**
     * Root ConstraintLayout taken from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCheckoutBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 17 views indexed by slot; the private constructor
        // then casts them into the base constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked the bound views during inflation; setRootTag then associates
        // the root with this binding.
        this.mboundView0.setTag(null);
        this.tvPackageName.setTag(null);
        this.tvPackagePrice.setTag(null);
        this.tvProfitPrice.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvVatLabel.setTag(null);
        this.tvVatPrice.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the texts are written once even if setPackageData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here and lies inside the 0x5 mask in executeBindings, so a
                // full invalidation recomputes every text; it also replaces the all-ones initial
                // value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a rebind is still
            // outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the generic setter by ID: 103 goes to setPackageData, 80 to
        // setIsSnappPaySelected, and any other ID returns false so the caller knows it was not
        // handled.
        if (103 == variableId) {
            setPackageData((ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel) variable);
        }
        else if (80 == variableId) {
            setIsSnappPaySelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageData(@Nullable ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel PackageData) {
        this.mPackageData = PackageData;
        // Bit 0x1 marks the package data as changed; the lock is the same monitor executeBindings
        // uses to read and clear the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for property 103, then schedules executeBindings instead of updating
        // the views right away.
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setIsSnappPaySelected(@Nullable Boolean IsSnappPaySelected) {
        this.mIsSnappPaySelected = IsSnappPaySelected;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a setter running during this pass sets fresh
            // bits that trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel packageData = mPackageData;
        // With a null packageData every amount stays 0 and the name stays null, so the sheet shows
        // zero prices, formatted as usual, and a null name text.
        int vatAmount = 0;
        int paySection = 0;
        int savingSection = 0;
        java.lang.String packageDataName = null;
        java.lang.Integer packageDataPackagePrice = null;
        int vatPercentage = 0;
        int totalSection = 0;
        java.lang.String vatSection = null;
        java.lang.String tvVatLabelJavaLangStringVatPercentagePDiYaftMItems = null;
        java.lang.String tvVatPriceJavaLangStringVatPriceTomanPItems = null;
        java.lang.String tvTotalPriceJavaLangStringPaySectionTomanPItems = null;
        java.lang.String tvProfitPriceJavaLangStringSavingSectionTomanPItems = null;
        java.lang.String tvVatPriceJavaLangStringVatSectionTomanPItems = null;

        // The 0x5 mask covers the package-data bit and the full-invalidation bit; with neither
        // set, nothing is recomputed or written.
        if ((dirtyFlags & 0x5L) != 0) {



                if (packageData != null) {
                    // read packageData.vatAmount
                    vatAmount = packageData.getVatAmount();
                    // read packageData.payablePrice
                    paySection = packageData.getPayablePrice();
                    // read packageData.saving
                    savingSection = packageData.getSaving();
                    // read packageData.name
                    packageDataName = packageData.getName();
                    // read packageData.packagePrice
                    packageDataPackagePrice = packageData.getPackagePrice();
                    // read packageData.vatPercentage
                    vatPercentage = packageData.getVatPercentage();
                }


                vatSection = PriceFormatter.format(vatAmount);
                tvTotalPriceJavaLangStringPaySectionTomanPItems = PriceFormatter.format(paySection);
                tvProfitPriceJavaLangStringSavingSectionTomanPItems = PriceFormatter.format(savingSection);
                // packagePrice is a boxed Integer; safeUnbox turns null into 0, so the formatting
                // below always gets a number.
                totalSection = androidx.databinding.ViewDataBinding.safeUnbox(packageDataPackagePrice);
                // Fills percent_placeholder with the VAT percentage, for example 9; the caption is
                // appended to that string a few lines below.
                tvVatLabelJavaLangStringVatPercentagePDiYaftMItems = tvVatLabel.getResources().getString(R.string.percent_placeholder, Integer.valueOf(vatPercentage));
                // Wraps the formatted VAT amount in toman_placeholder; the next two lines wrap the
                // total and the profit the same way, reusing their own variables for the result.
                tvVatPriceJavaLangStringVatPriceTomanPItems = tvVatPrice.getResources().getString(R.string.toman_placeholder, vatSection);
                tvTotalPriceJavaLangStringPaySectionTomanPItems = tvTotalPrice.getResources().getString(R.string.toman_placeholder, tvTotalPriceJavaLangStringPaySectionTomanPItems);
                tvProfitPriceJavaLangStringSavingSectionTomanPItems = tvProfitPrice.getResources().getString(R.string.toman_placeholder, tvProfitPriceJavaLangStringSavingSectionTomanPItems);
                // Formats the package price (totalSection); the wrapped result from the line below
                // is what tvPackagePrice shows.
                tvVatPriceJavaLangStringVatSectionTomanPItems = PriceFormatter.format(totalSection);
                // the percentage label is followed by the tax caption
                tvVatLabelJavaLangStringVatPercentagePDiYaftMItems = CommonUtils.concat2(tvVatLabelJavaLangStringVatPercentagePDiYaftMItems,
                        " \u0645\u0627\u0644\u06cc\u0627\u062a \u0628\u0631 \u0627\u0631\u0632\u0634 \u0627\u0641\u0632\u0648\u062f\u0647");
                tvVatPriceJavaLangStringVatSectionTomanPItems = tvPackagePrice.getResources().getString(R.string.toman_placeholder, tvVatPriceJavaLangStringVatSectionTomanPItems);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Writes under the same mask as the computation: tvPackageName gets the raw name, and
            // the other five views get the formatted strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageName, packageDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackagePrice, tvVatPriceJavaLangStringVatSectionTomanPItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfitPrice, tvProfitPriceJavaLangStringSavingSectionTomanPItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, tvTotalPriceJavaLangStringPaySectionTomanPItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVatLabel, tvVatLabelJavaLangStringVatPercentagePDiYaftMItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVatPrice, tvVatPriceJavaLangStringVatPriceTomanPItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
