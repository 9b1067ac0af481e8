/*
 * Exposes the title text, AI icon and food image of the view_analyzed_plated layout, together with
 * count and image source variables, and inflates that layout through ViewDataBinding. Only
 * setCount is declared abstract here. The subclass formats the count into the title text.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public abstract class ViewAnalyzedPlatedBinding extends ViewDataBinding {
  public final TextView aiIcon;

  public final ImageView ivFoodImage;

  public final TextView titleText;

  /**
   * Nullable count last passed to setCount; the subclass formats it into the title on each binding
   * pass.
   */
  protected Integer mCount;

  /**
   * Image source value, stored by the subclass's setter.
   */
  protected String mImageSource;

  public ViewAnalyzedPlatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aiIcon, ImageView ivFoodImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiIcon = aiIcon;
    this.ivFoodImage = ivFoodImage;
    this.titleText = titleText;
  }

  public abstract void setCount(Integer count);

  public static ViewAnalyzedPlatedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.view_analyzed_plated with an explicit binding component.
   */
  @Deprecated
  public static ViewAnalyzedPlatedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewAnalyzedPlatedBinding>inflateInternal(inflater, R.layout.view_analyzed_plated, root, attachToRoot, component);
  }
}
