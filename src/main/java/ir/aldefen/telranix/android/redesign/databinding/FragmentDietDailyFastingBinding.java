/*
 * Declares the view references and the two bindable variables for a diet daily fasting layout, and
 * leaves applying them to a concrete subclass. The subclass supplies every view through the
 * constructor, including the back button's included binding, and implements the setters for
 * showToolbar and the click listener.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.widget.components.button.ProgressiveButtonComponent;

public abstract class FragmentDietDailyFastingBinding extends ViewDataBinding {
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

  protected Boolean mShowToolbar;

  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is handed straight to ViewDataBinding and sets how many observable slots the
   * subclass can register.
   */
  public FragmentDietDailyFastingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBackButtonBinding backContainer, ConstraintLayout buttonsView, ConstraintLayout cvBack,
      RecyclerView recyclerView, ProgressiveButtonComponent submit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.buttonsView = buttonsView;
    this.cvBack = cvBack;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.tvTitle = tvTitle;
  }

  public abstract void setShowToolbar(@Nullable Boolean showToolbar);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
