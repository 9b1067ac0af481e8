/*
 * Declares the goal activation screen's typed view references and two bound variables, a user name
 * and a click listener. A concrete subclass implements the setters, and the inflate methods
 * inflate the layout by id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ir.aldefen.telranix.android.redesign.R;

public abstract class FragmentGoalActivationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonSubmit;

  /**
   * This is typed as a plain View, so only View members are available on it.
   */
  @NonNull
  public final View cardViewClose;

  @NonNull
  public final MaterialCardView imgCalorie;

  @NonNull
  public final ImageView imgIphone;

  @NonNull
  public final MaterialCardView imgTips;

  @NonNull
  public final MaterialCardView imgWeightGoal;

  @NonNull
  public final TextView tvTitleView;

  // variables
  protected String mUserName;

  /**
   * The layout's expressions may pass this listener to click handlers.
   */
  protected View.OnClickListener mListener;

  public FragmentGoalActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonSubmit, View cardViewClose,
      MaterialCardView imgCalorie, ImageView imgIphone, MaterialCardView imgTips,
      MaterialCardView imgWeightGoal, TextView tvTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.cardViewClose = cardViewClose;
    this.imgCalorie = imgCalorie;
    this.imgIphone = imgIphone;
    this.imgTips = imgTips;
    this.imgWeightGoal = imgWeightGoal;
    this.tvTitleView = tvTitleView;
  }

  /**
   * The subclass decides whether setting this schedules a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  public abstract void setUserName(@Nullable String userName);

  @NonNull
  public static FragmentGoalActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the component variant with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // This inflates the layout by id and casts the binding created for it.
    return ((FragmentGoalActivationBinding)inflateInternal(inflater, R.layout.fragment_goal_activation, root, attachToRoot, _bindingComponent));
  }
}
