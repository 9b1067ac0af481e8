/*
 * Base binding for the AI dashboard tile. It holds the tile's title text, image container and two
 * other text views, plus title and image source values whose setters a subclass implements.
 * Callers create it through inflate, which inflates the tile layout and returns the binding for
 * it.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ir.aldefen.telranix.android.redesign.R;

public abstract class ViewProcessedAiDashboardTileBinding extends ViewDataBinding {
  @NonNull
  public final TextView aiIcon;

  @NonNull
  public final ShapeableImageView imageContainer;

  @NonNull
  public final TextView progressBar;

  @NonNull
  public final TextView titleText;

  public ViewProcessedAiDashboardTileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aiIcon, ShapeableImageView imageContainer,
      TextView progressBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiIcon = aiIcon;
    this.imageContainer = imageContainer;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setImageSource(@Nullable String imageSource);

  @NonNull
  public static ViewProcessedAiDashboardTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProcessedAiDashboardTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the tile layout, adds it to parent when attachToParent is true and
    // returns its binding; the cast expects that layout's binding to be of this class.
    return (ViewProcessedAiDashboardTileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_processed_ai_dashboard_tile, parent, attachToParent, component);
  }

  protected String mImageSource;

  protected String mTitle;
}
