/*
 * Abstract binding for a grey variant of the stroked item, with the same bindable title and
 * nullable selected flag. A subclass implements both setters.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGeneralStrokeGrayBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  /**
   * Boxed flag, so it may be null as well as true or false.
   */
  @Bindable
  protected Boolean mSelected;

  public ItemGeneralStrokeGrayBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSelected(@Nullable Boolean selected);
}
