/*
 * Declares the views and two bindable variables, a weight-log view model and a click listener, for
 * a weight edit screen, and inflates that layout through the data binding library. The short
 * inflate overload forwards to the four-argument one with the library's default component. That
 * overload inflates the layout resource and casts the result to this type, so the binding the
 * library creates for this layout must extend this class.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.weight.weightlog.AddWeightLogViewModel;

public abstract class FragmentEditWeightProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addWeightLogContainer;

  @NonNull
  public final AppCompatButton buttonSubmitWeightLog;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextInputLayout textInputWeight;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvHint;

  /**
   * Written through the abstract setter setViewModel, which accepts null.
   */
  @Bindable
  protected AddWeightLogViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores each child view in a final field in the order of the parameters, and passes
   * _localFieldCount to the base class unchanged.
   */
  public FragmentEditWeightProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addWeightLogContainer,
      AppCompatButton buttonSubmitWeightLog, ImageView imgBack, TextInputLayout textInputWeight,
      ConstraintLayout toolbar, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWeightLogContainer = addWeightLogContainer;
    this.buttonSubmitWeightLog = buttonSubmitWeightLog;
    this.imgBack = imgBack;
    this.textInputWeight = textInputWeight;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
  }

  public abstract void setViewModel(@Nullable AddWeightLogViewModel viewModel);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static FragmentEditWeightProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a parameter, where the three-argument overload supplies the
   * default one itself.
   */
  @NonNull
  @Deprecated
  public static FragmentEditWeightProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the binding the library creates for this layout is this type or a
    // subclass. attachToRoot has its usual inflate meaning: when it is true, the new tree is
    // attached to root.
    return (FragmentEditWeightProfileBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_edit_weight_profile, root, attachToRoot, component);
  }
}
