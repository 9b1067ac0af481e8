/*
 * Typed view references for a weight entry screen, together with three binding inputs: a click
 * listener, a flag for the lock overlay, and a DataShareViewModel that supplies the weight text.
 * The setters are abstract and implemented by a subclass that updates the views. inflate routes
 * through inflateInternal with the fragment_weight layout.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel;
import ir.aldefen.telranix.android.redesign.widget.components.button.ProgressiveButtonComponent;

public abstract class FragmentWeightBinding extends ViewDataBinding {
  /**
   * A nested binding for the included back-button layout, not a View.
   */
  public final ViewBackButtonBinding backContainer;

  public final ProgressiveButtonComponent buttonSubmitWeight;

  public final TextInputLayout textInputWeight;

  public final TextView tvTitle;

  public final View vLock;

  protected View.OnClickListener mListener;

  /**
   * A boxed Boolean, so it can be null; how null is shown is left to the subclass.
   */
  protected Boolean mShowLockView;

  protected DataShareViewModel mShareViewModel;

  public FragmentWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBackButtonBinding backContainer, ProgressiveButtonComponent buttonSubmitWeight,
      TextInputLayout textInputWeight, TextView tvTitle, View vLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.buttonSubmitWeight = buttonSubmitWeight;
    this.textInputWeight = textInputWeight;
    this.tvTitle = tvTitle;
    this.vLock = vLock;
  }

  public abstract void setListener(View.OnClickListener listener);

  public abstract void setShowLockView(Boolean showLockView);

  public abstract void setShareViewModel(DataShareViewModel shareViewModel);

  /**
   * Inflates with DataBindingUtil's default component; attachToRoot behaves as in LayoutInflater.
   */
  public static FragmentWeightBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with a caller-chosen component.
   */
  @Deprecated
  public static FragmentWeightBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentWeightBinding>inflateInternal(inflater, R.layout.fragment_weight, root, attachToRoot, component);
  }
}
