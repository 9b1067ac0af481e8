/*
 * Abstract data-binding base for a hated-food row, exposing the root frame and holding the model
 * and click listener that the generated subclass fills in and binds.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.domain.food.hatedfood.model.HatedFoodDomain;
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;

public abstract class ItemHatedFoodBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flItemDisease;

  /**
   * Set only through the subclass setters, which also mark the binding dirty.
   */
  protected HatedFoodDomain mDataModel;
  protected GeneralBindingListener mListener;

  public ItemHatedFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flItemDisease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemDisease = flItemDisease;
  }
}
