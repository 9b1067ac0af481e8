/*
 * Declares the view fields and the two bindable variables of the goal selection layout, a
 * DataShareViewModel and a click listener. A subclass supplies the setters and the logic that
 * pushes them into the views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel;

public abstract class FragmentGoalSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ViewBackButtonBinding backContainer;

  @NonNull
  public final ConstraintLayout buttonsView;

  @NonNull
  public final View lockView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclass setters write these fields and then request a rebind.
   */
  @Bindable
  protected DataShareViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views are only stored here. _localFieldCount, the binding component and the root go to the
   * base class, which tracks that many observed fields.
   */
  public FragmentGoalSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBackButtonBinding backContainer, ConstraintLayout buttonsView, View lockView,
      RecyclerView recycler, AppCompatButton submit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.buttonsView = buttonsView;
    this.lockView = lockView;
    this.recycler = recycler;
    this.submit = submit;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable DataShareViewModel viewModel);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
