/*
 * Declares the typed holder for the gender selection layout: twelve view fields plus two bindable
 * variables, a DataShareViewModel and a click listener. A concrete subclass supplies the two
 * setters and the binding logic. The static inflate overloads build one from
 * R.layout.fragment_gender.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel;

/**
 * Views are handed in through the constructor, so the fields are final and fixed for the life of
 * the binding.
 */
public abstract class FragmentGenderBinding extends ViewDataBinding {
  /**
   * A nested binding for an included back-button layout rather than a plain view.
   */
  @NonNull
  public final ViewBackButtonBinding backContainer;

  @NonNull
  public final AppCompatButton buttonSubmitGender;

  @NonNull
  public final MaterialCardView cardBreastfeeding;

  @NonNull
  public final MaterialCardView cardPregnancy;

  @NonNull
  public final ImageView female;

  @NonNull
  public final MaterialCardView imgManGender;

  @NonNull
  public final MaterialCardView imgWomanGender;

  @NonNull
  public final LinearLayout llWomanOptions;

  @NonNull
  public final ImageView male;

  @NonNull
  public final SwitchCompat switchCompatBreastfeeding;

  @NonNull
  public final SwitchCompat switchCompatPregnancy;

  @NonNull
  public final TextView tvTitleView;

  @Bindable
  protected DataShareViewModel mShareViewModel;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will use; the
   * remaining arguments are stored unchanged.
   */
  public FragmentGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBackButtonBinding backContainer, AppCompatButton buttonSubmitGender,
      MaterialCardView cardBreastfeeding, MaterialCardView cardPregnancy, ImageView female,
      MaterialCardView imgManGender, MaterialCardView imgWomanGender, LinearLayout llWomanOptions,
      ImageView male, SwitchCompat switchCompatBreastfeeding, SwitchCompat switchCompatPregnancy,
      TextView tvTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.buttonSubmitGender = buttonSubmitGender;
    this.cardBreastfeeding = cardBreastfeeding;
    this.cardPregnancy = cardPregnancy;
    this.female = female;
    this.imgManGender = imgManGender;
    this.imgWomanGender = imgWomanGender;
    this.llWomanOptions = llWomanOptions;
    this.male = male;
    this.switchCompatBreastfeeding = switchCompatBreastfeeding;
    this.switchCompatPregnancy = switchCompatPregnancy;
    this.tvTitleView = tvTitleView;
  }

  public abstract void setShareViewModel(@Nullable DataShareViewModel shareViewModel);

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes the default component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal resolves the concrete subclass for R.layout.fragment_gender and inflates it
   * into root, attaching only when attachToRoot is true; component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenderBinding>inflateInternal(inflater, R.layout.fragment_gender, root, attachToRoot, component);
  }
}
