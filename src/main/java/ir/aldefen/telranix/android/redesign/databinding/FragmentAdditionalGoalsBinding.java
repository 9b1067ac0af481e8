/*
 * Holds typed references to the views of the additional-goals layout and two bindable variables: a
 * click listener and a DataShareViewModel. Their setters are left to
 * FragmentAdditionalGoalsBindingImpl. The constructor stores each view it receives once the base
 * class is built, so every view field is set a single time.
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

public abstract class FragmentAdditionalGoalsBinding extends ViewDataBinding {
  /**
   * The included back-button layout is exposed as its own binding rather than a plain view, so
   * callers reach its views and listener through it.
   */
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
   * Written only through setOnClickListener. The implementation hands it to the back button and
   * calls it when submit is clicked.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected DataShareViewModel mViewModel;

  public FragmentAdditionalGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setViewModel(@Nullable DataShareViewModel viewModel);
}
