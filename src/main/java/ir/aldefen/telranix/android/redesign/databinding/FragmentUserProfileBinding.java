/*
 * Declares the view references and the bindable click listener for the fragment_user_profile
 * layout, with factory methods that inflate the layout through the data binding library. A
 * concrete subclass supplies the setter and the binding logic, and the constructor here only
 * stores the views it is handed.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.R;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView cvBack;

  @NonNull
  public final ImageView cvLogout;

  @NonNull
  public final RecyclerView rvRows;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter and read when the subclass applies its bindings.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  public FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageView cvBack, ImageView cvLogout, RecyclerView rvRows,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.cvBack = cvBack;
    this.cvLogout = cvLogout;
    this.rvRows = rvRows;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_user_profile and returns its binding cast to this
    // type. attachToParent and component pass straight through.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, parent, attachToParent, component);
  }
}
