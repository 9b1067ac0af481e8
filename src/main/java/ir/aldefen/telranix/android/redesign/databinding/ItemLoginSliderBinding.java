/*
 * Abstract data-binding base for a login slider item, exposing the root LinearLayout and holding a
 * pair-of-integers model and a listener for a generated subclass to set and bind.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;

import kotlin.Pair;

public abstract class ItemLoginSliderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contents;

  /**
   * Both values are boxed Integers, so either can be null.
   */
  protected Pair<Integer, Integer> mDataModel;
  protected GeneralBindingListener mListener;

  public ItemLoginSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contents = contents;
  }
}
