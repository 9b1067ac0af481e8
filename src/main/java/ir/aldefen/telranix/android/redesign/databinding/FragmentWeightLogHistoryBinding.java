/*
 * Declares the data-binding handle for the weight log history layout. It holds the back image, the
 * list and the toolbar, plus two bindable variables: a click listener and a view model. Callers
 * get an instance through inflate, which hands the fragment_weight_log_history layout to the
 * ViewDataBinding machinery. The Impl subclass then applies the variables to the views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.weight.history.WeightLogHistoryViewModel;

public abstract class FragmentWeightLogHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The Impl setter stores the listener here, and the next binding pass attaches it to imgBack.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected WeightLogHistoryViewModel mViewModel;

  /**
   * The subclass passes in views it has already located in the inflated tree, and it passes 0 for
   * _localFieldCount.
   */
  public FragmentWeightLogHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView recyclerView, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static FragmentWeightLogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument overload using whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightLogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding generated for it, cast to this
    // type.
    return ViewDataBinding.<FragmentWeightLogHistoryBinding>inflateInternal(inflater, R.layout.fragment_weight_log_history, root, attachToRoot, component);
  }
}
