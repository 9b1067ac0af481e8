/*
 * Declares the views of the activity-level selection screen and its click-listener variable. A
 * concrete subclass supplies setOnClickListener, and getOnClickListener returns the value that
 * subclass last stored. Views arrive already resolved through the constructor and stay in final
 * public fields.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.widget.components.button.ProgressiveButtonComponent;

/**
 * Views of the activity-level screen. backContainer is the binding of an included layout, not a
 * view.
 */
public abstract class DietSelectActivityLevelFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewBackButtonBinding backContainer;

  @NonNull
  public final ConstraintLayout buttonsView;

  @NonNull
  public final View lockView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ProgressiveButtonComponent submit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable gives the field a generated property id, which an implementation can pass to
   * notifyPropertyChanged when the listener changes.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views are assigned by position, so a subclass must pass them in this parameter order.
   */
  public DietSelectActivityLevelFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewBackButtonBinding backContainer, ConstraintLayout buttonsView,
      View lockView, RecyclerView recycler, ProgressiveButtonComponent submit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.buttonsView = buttonsView;
    this.lockView = lockView;
    this.recycler = recycler;
    this.submit = submit;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Stays null until setOnClickListener has run on the concrete binding.
    return mOnClickListener;
  }
}
