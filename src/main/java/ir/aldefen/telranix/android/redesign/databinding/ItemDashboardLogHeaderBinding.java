/*
 * Holds the three views of a log header row: a divider, an image and a title. It declares no
 * bindable inputs.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDashboardLogHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvRowTitle;

  /**
   * The views arrive already located by the concrete binding.
   */
  public ItemDashboardLogHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView img, TextView tvRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.img = img;
    this.tvRowTitle = tvRowTitle;
  }
}
