/*
 * Base type for a layout binding with no variables, obtained by binding a view that already
 * exists. The one-argument bind uses the app-wide default component. The two-argument overload has
 * ViewDataBinding bind the view against layout_result_list_not_found and casts the result.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public abstract class LayoutResultListNotFoundBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding, which sizes its observable-field
   * tracking from it.
   */
  public LayoutResultListNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutResultListNotFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutResultListNotFoundBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutResultListNotFoundBinding)ViewDataBinding.bind(component, view, R.layout.layout_result_list_not_found);
  }
}
