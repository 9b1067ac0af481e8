/*
 * Declares a row binding with a FrameLayout root exposed as flItemDisease, plus the listener and
 * DiseaseDomain model that the implementation reads for display and clicks.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.domain.food.disease.model.DiseaseDomain;
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;

public abstract class ItemDiseaseBinding extends ViewDataBinding {

  public final FrameLayout flItemDisease;
  /**
   * No setters are declared here; the implementation adds setDataModel and setListener itself.
   */
  protected GeneralBindingListener mListener;
  protected DiseaseDomain mDataModel;

  public ItemDiseaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout flItemDisease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemDisease = flItemDisease;
  }
}
