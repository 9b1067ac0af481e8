/*
 * Declares the binding for a layout with an included back-button binding, two containers, a lock
 * view, a submit button and a title. It also declares three bindable variables: a MacrosViewModel,
 * a Boolean toolbar switch and a click listener. A subclass supplies the view references and
 * implements the setters that push these values to the views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.MacrosViewModel;
import ir.aldefen.telranix.android.redesign.widget.components.button.ProgressiveButtonComponent;

public abstract class FragmentMacrosBinding extends ViewDataBinding {
  /**
   * This field is the included layout's own binding, not a view, so its views are reached through
   * its fields.
   */
  @NonNull
  public final ViewBackButtonBinding backContainer;

  @NonNull
  public final ConstraintLayout buttonsView;

  @NonNull
  public final ConstraintLayout cvBack;

  /**
   * Typed as a plain View, so only View methods such as visibility and clicks are available on it.
   */
  @NonNull
  public final View lockView;

  @NonNull
  public final ProgressiveButtonComponent submit;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MacrosViewModel mViewModel;

  @Bindable
  protected Boolean mShowToolbar;

  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * Stores each reference exactly as passed and forwards the observed-field count to
   * ViewDataBinding.
   */
  public FragmentMacrosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBackButtonBinding backContainer, ConstraintLayout buttonsView, ConstraintLayout cvBack,
      View lockView, ProgressiveButtonComponent submit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.buttonsView = buttonsView;
    this.cvBack = cvBack;
    this.lockView = lockView;
    this.submit = submit;
    this.tvTitle = tvTitle;
  }

  /**
   * The three setters are abstract. Which views each value affects is decided by the implementing
   * subclass.
   */
  public abstract void setViewModel(@Nullable MacrosViewModel viewModel);

  public abstract void setShowToolbar(@Nullable Boolean showToolbar);

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);
}
