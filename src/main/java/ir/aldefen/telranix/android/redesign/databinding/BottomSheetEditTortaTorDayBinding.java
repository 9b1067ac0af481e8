/*
 * Declares the views of a bottom sheet with a divider, a close icon, a root layout, a recycler
 * list, a submit button, a hint and a title, plus one bindable click listener. inflate builds the
 * sheet from layout bottom_sheet_edit_diet_start_day through ViewDataBinding.inflateInternal. A
 * subclass passes in the located views and implements setListener.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.R;

public abstract class BottomSheetEditTortaTorDayBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Holds the views the subclass located in final fields; _localFieldCount goes to ViewDataBinding
   * as the number of observed fields.
   */
  public BottomSheetEditTortaTorDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, ImageView imgClose, ConstraintLayout parent,
      RecyclerView recycler, AppCompatButton submit, TextView tvHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.imgClose = imgClose;
    this.parent = parent;
    this.recycler = recycler;
    this.submit = submit;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Uses the default DataBindingComponent, which is null unless one was registered app-wide.
   */
  @NonNull
  public static BottomSheetEditTortaTorDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the real inflation for both overloads; attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  @Deprecated
  public static BottomSheetEditTortaTorDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BottomSheetEditTortaTorDayBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_diet_start_day, root, attachToRoot, bindingComponent);
  }
}
