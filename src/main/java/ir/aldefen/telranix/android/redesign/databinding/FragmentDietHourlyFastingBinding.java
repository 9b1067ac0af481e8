/*
 * Declares the view fields and bindable variables of the hourly-fasting layout binding; a concrete
 * subclass fills them from the inflated views and turns the two setters into view updates.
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

public abstract class FragmentDietHourlyFastingBinding extends ViewDataBinding {
  @NonNull
  public final ViewBackButtonBinding backContainer;

  @NonNull
  public final ConstraintLayout buttonsView;

  @NonNull
  public final ConstraintLayout cvBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressiveButtonComponent submit;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Boxed so that it can be null; the implementing class unboxes null as false.
   */
  @Bindable
  protected Boolean mShowToolbar;

  /**
   * Takes views already cast by the subclass; _localFieldCount is the number of observed fields
   * the subclass tracks.
   */
  public FragmentDietHourlyFastingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewBackButtonBinding backContainer, ConstraintLayout buttonsView,
      ConstraintLayout cvBack, RecyclerView recyclerView, ProgressiveButtonComponent submit,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.buttonsView = buttonsView;
    this.cvBack = cvBack;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setShowToolbar(@Nullable Boolean showToolbar);
}
