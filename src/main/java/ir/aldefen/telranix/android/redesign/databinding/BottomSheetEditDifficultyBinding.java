/*
 * Declares the views of the difficulty bottom sheet (a divider, a close icon, a root layout, a
 * recycler list, a submit button, a hint and a title) and one bindable click listener. inflate
 * passes layout bottom_sheet_edit_difficulty to ViewDataBinding.inflateInternal and returns the
 * binding typed as this class. A subclass supplies the views through the constructor and
 * implements setListener.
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

public abstract class BottomSheetEditDifficultyBinding extends ViewDataBinding {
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
   * Each view argument is stored once, in a final field; _localFieldCount goes to ViewDataBinding
   * as the number of observed fields.
   */
  public BottomSheetEditDifficultyBinding(Object _bindingComponent, View _root,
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
   * Delegates to the overload below with the default DataBindingComponent, which is null unless
   * one was set app-wide.
   */
  @NonNull
  public static BottomSheetEditDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation for both overloads; with attachToRoot false the view is not added to
   * root.
   */
  @NonNull
  @Deprecated
  public static BottomSheetEditDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BottomSheetEditDifficultyBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_difficulty, root, attachToRoot, bindingComponent);
  }
}
