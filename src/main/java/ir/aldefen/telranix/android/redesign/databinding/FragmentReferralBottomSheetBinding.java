/*
 * Abstract binding for the referral code bottom sheet. It holds the sheet's views, declares two
 * layout variables, a click listener and a DataShareViewModel, whose setters a subclass must
 * supply, and offers static inflate methods that build the binding from the
 * fragment_referral_bottom_sheet layout.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel;
import ir.aldefen.telranix.android.redesign.widget.components.button.ProgressiveButtonComponent;

public abstract class FragmentReferralBottomSheetBinding extends ViewDataBinding {

    public final ProgressiveButtonComponent buttonSubmitReferralCode;

    public final CoordinatorLayout coordinatorLayoutReferralCode;

    public final View dividerView;

    public final ImageView imgClose;

    public final TextInputLayout textInputReferralCode;

    public final TextView tvDesc;

    public final TextView tvTitleView;

    /**
     * Protected holders for the two layout variables, readable by subclasses.
     */
    protected View.OnClickListener mListener;

    protected DataShareViewModel mShareViewModel;

    public FragmentReferralBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ProgressiveButtonComponent buttonSubmitReferralCode,
            CoordinatorLayout coordinatorLayoutReferralCode, View dividerView, ImageView imgClose,
            TextInputLayout textInputReferralCode, TextView tvDesc, TextView tvTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmitReferralCode = buttonSubmitReferralCode;
        this.coordinatorLayoutReferralCode = coordinatorLayoutReferralCode;
        this.dividerView = dividerView;
        this.imgClose = imgClose;
        this.textInputReferralCode = textInputReferralCode;
        this.tvDesc = tvDesc;
        this.tvTitleView = tvTitleView;
    }

    /**
     * Declared abstract here, so every concrete binding must provide both setters.
     */
    public abstract void setListener(View.OnClickListener listener);

    public abstract void setShareViewModel(DataShareViewModel viewModel);

    public static FragmentReferralBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component, and the three-argument form delegates here with the
     * default one. inflateInternal inflates the layout into root, attaching it only when
     * attachToRoot is true, and the result is cast to this type.
     */
    @Deprecated
    public static FragmentReferralBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentReferralBottomSheetBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_referral_bottom_sheet, root, attachToRoot, bindingComponent);
    }
}
