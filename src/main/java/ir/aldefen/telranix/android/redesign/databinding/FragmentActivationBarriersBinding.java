/*
 * Declares the typed binding for the activation-barriers screen. It holds the bound views, the
 * included back-button binding and two bindable variables: a DataShareViewModel and a click
 * listener. The subclass implements the setters for both variables.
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

public abstract class FragmentActivationBarriersBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included back-button layout rather than a view. The subclass passes
   * the click listener on to it.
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

  @Bindable
  protected DataShareViewModel mViewModel;

  /**
   * Read by the subclass at click time for the submit button, and handed to the back-button
   * binding on rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  public FragmentActivationBarriersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewBackButtonBinding backContainer, ConstraintLayout buttonsView,
      View lockView, RecyclerView recycler, AppCompatButton submit, TextView tvTitle) {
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
