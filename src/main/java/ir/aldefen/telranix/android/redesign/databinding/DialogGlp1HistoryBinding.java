/*
 * Declares the data-binding type for a dialog layout that holds a back button, a load-more
 * progress bar and a record list, and inflates that layout through ViewDataBinding. The class is
 * abstract, so callers get an instance from inflate, which asks inflateInternal for the binding of
 * R.layout.dialog_glp1_history.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.R;

public abstract class DialogGlp1HistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final ProgressBar loadingMore;

  @NonNull
  public final RecyclerView records;

  /**
   * _localFieldCount goes straight to the superclass as the number of observable slots.
   */
  public DialogGlp1HistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, ProgressBar loadingMore, RecyclerView records) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.loadingMore = loadingMore;
    this.records = records;
  }

  @NonNull
  public static DialogGlp1HistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through unchanged; the three-argument overload supplies the
   * default one.
   */
  @Deprecated
  @NonNull
  public static DialogGlp1HistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot true, the inflated view is
    // added to root.
    return ViewDataBinding.<DialogGlp1HistoryBinding>inflateInternal(inflater, R.layout.dialog_glp1_history, root, attachToRoot, component);
  }
}
