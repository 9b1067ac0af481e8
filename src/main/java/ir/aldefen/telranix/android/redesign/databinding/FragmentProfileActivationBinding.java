/*
 * Declares the data-binding base for the profile-activation layout. It holds the views a generated
 * subclass fills in, the two bindable variables, and inflate entry points that build the concrete
 * binding through ViewDataBinding.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ir.aldefen.telranix.android.redesign.R;

/**
 * Subclasses implement setUserName and setListener; the protected fields hold the values those
 * setters store for the next binding pass.
 */
public abstract class FragmentProfileActivationBinding extends ViewDataBinding {
  public final AppCompatButton buttonSubmit;

  public final MaterialCardView cardDateOfBirth;

  public final MaterialCardView cardGender;

  public final MaterialCardView cardHeight;

  public final MaterialCardView cardWeight;

  public final Guideline guideline2;

  public final View guidelineHeight;

  public final TextView tvTitleView;

  /**
   * Last value given through setUserName, which the subclass formats into the title text.
   */
  protected String mUserName;

  /**
   * Last value given through setListener; it may be null.
   */
  protected View.OnClickListener mListener;

  /**
   * The views arrive already resolved by the subclass from the layout's binding slots;
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  public FragmentProfileActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonSubmit, MaterialCardView cardDateOfBirth,
      MaterialCardView cardGender, MaterialCardView cardHeight, MaterialCardView cardWeight,
      Guideline guideline2, View guidelineHeight, TextView tvTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.cardDateOfBirth = cardDateOfBirth;
    this.cardGender = cardGender;
    this.cardHeight = cardHeight;
    this.cardWeight = cardWeight;
    this.guideline2 = guideline2;
    this.guidelineHeight = guidelineHeight;
    this.tvTitleView = tvTitleView;
  }

  public abstract void setUserName(String userName);

  public abstract void setListener(View.OnClickListener listener);

  public static FragmentProfileActivationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is passed to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component, and the one above delegates to it with
   * the default component.
   */
  @Deprecated
  public static FragmentProfileActivationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.fragment_profile_activation and returns the binding
    // created for that layout, typed as this class.
    return ViewDataBinding.<FragmentProfileActivationBinding>inflateInternal(inflater, R.layout.fragment_profile_activation, root, attachToRoot, component);
  }
}
