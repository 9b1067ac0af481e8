/*
 * Holds the back button's card, its inner image and a click listener variable. setListener is left
 * to a subclass, which decides how the listener reaches the views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ViewBackButtonBinding extends ViewDataBinding {
  public final ImageView img;

  public final MaterialCardView imgBack;

  /**
   * Listener supplied through setListener; it is null until set.
   */
  protected View.OnClickListener mListener;

  public ViewBackButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, MaterialCardView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgBack = imgBack;
  }

  public abstract void setListener(View.OnClickListener listener);
}
