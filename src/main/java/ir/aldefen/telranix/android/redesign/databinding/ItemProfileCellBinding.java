/*
 * Declares the binding for a profile cell layout. It holds the edit icon, the leading icon, and
 * the title and value text views, plus four bindable inputs. The setters are left abstract so a
 * subclass turns each input into view updates. Callers create an instance through inflate, which
 * inflates item_profile_cell and returns the binding attached to it.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public abstract class ItemProfileCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Protected inputs that the subclass writes in each setter and reads again when it rebinds, so
   * they hold the latest value before the views catch up.
   */
  @Bindable
  protected String mValue;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected boolean mEditable;

  @Bindable
  protected String mTitle;

  /**
   * Stores the four views that a subclass has already located in the inflated layout;
   * _localFieldCount goes straight to the base class unchanged.
   */
  public ItemProfileCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, ImageView ivIcon, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public abstract void setValue(@Nullable String value);

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setEditable(boolean editable);

  public abstract void setTitle(@Nullable String title);

  /**
   * Inflates with the default binding component. The view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemProfileCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component; the three-argument inflate delegates here with
   * the default component.
   */
  @NonNull
  @Deprecated
  public static ItemProfileCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileCellBinding>inflateInternal(inflater, R.layout.item_profile_cell, root, attachToRoot, component);
  }

}
