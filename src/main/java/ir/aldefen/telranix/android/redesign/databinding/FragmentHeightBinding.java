/*
 * Declares the height screen's view fields and two bindable variables, a click listener and a
 * DataShareViewModel. It also inflates the fragment_height layout into a binding of this type. A
 * subclass supplies the setters and the logic that pushes the variables into the views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel;

public abstract class FragmentHeightBinding extends ViewDataBinding {
  @NonNull
  public final ViewBackButtonBinding backContainer;

  @NonNull
  public final AppCompatButton buttonSubmitHeight;

  @NonNull
  public final TextInputEditText hamed;

  @NonNull
  public final TextInputLayout textInputHeight;

  @NonNull
  public final TextView tvTitleView;

  /**
   * The subclass setters write these fields and then request a rebind.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected DataShareViewModel mShareViewModel;

  public FragmentHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBackButtonBinding backContainer, AppCompatButton buttonSubmitHeight,
      TextInputEditText hamed, TextInputLayout textInputHeight, TextView tvTitleView) {
    // The views are only stored. _localFieldCount goes to the base class along with the binding
    // component and root.
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.buttonSubmitHeight = buttonSubmitHeight;
    this.hamed = hamed;
    this.textInputHeight = textInputHeight;
    this.tvTitleView = tvTitleView;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  public abstract void setShareViewModel(@Nullable DataShareViewModel shareViewModel);

  @NonNull
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_height under root, attaching it only when
    // attachToRoot is true, and returns its binding as this type.
    return ViewDataBinding.<FragmentHeightBinding>inflateInternal(inflater, R.layout.fragment_height, root, attachToRoot, component);
  }
}
