/*
 * Declares the difficulty selection screen's views, including an included back-button binding, and
 * two bindable variables: a toolbar-visibility flag and a click listener. The subclass fills the
 * fields through the constructor and implements both abstract setters, which store the value and
 * schedule a rebind.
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

public abstract class DietSelectDifficultyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewBackButtonBinding backContainer;

  @NonNull
  public final ConstraintLayout buttonsView;

  @NonNull
  public final ConstraintLayout cvBack;

  @NonNull
  public final View lockView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ProgressiveButtonComponent submit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed and nullable. The subclass treats null as false and hides cvBack.
   */
  @Bindable
  protected Boolean mShowToolbar;

  /**
   * One listener, which the subclass applies to both the back button and the submit button.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  public DietSelectDifficultyFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewBackButtonBinding backContainer, ConstraintLayout buttonsView,
      ConstraintLayout cvBack, View lockView, RecyclerView recycler,
      ProgressiveButtonComponent submit, TextView tvTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.buttonsView = buttonsView;
    this.cvBack = cvBack;
    this.lockView = lockView;
    this.recycler = recycler;
    this.submit = submit;
    this.tvTitle = tvTitle;
  }

  public abstract void setShowToolbar(@Nullable Boolean showToolbar);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
