/*
 * Base binding for a water item. It holds one glass image view and two variables, a water glass
 * model and a click listener, for the implementing class to bind.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;
import ir.aldefen.telranix.android.redesign.features.water.DashboardWaterView;

public abstract class ItemWaterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView glass;

  protected DashboardWaterView.WaterGlassModel mDataModel;

  protected GeneralBindingListener mListener;

  public ItemWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView glass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glass = glass;
  }
}
