/*
 * Holds the card, image and title views of a failed-result tile plus two bindable strings that the
 * subclass copies into those views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewFailedAiDashboardTileBinding extends ViewDataBinding {
  @NonNull
  public final CardView foodImage;

  @NonNull
  public final ImageView ivFoodImage;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes the image source to an image loader and shows the error message as the
   * title text.
   */
  @Bindable
  protected String mImageSource;

  @Bindable
  protected String mErrorMessage;

  public ViewFailedAiDashboardTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView foodImage, ImageView ivFoodImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foodImage = foodImage;
    this.ivFoodImage = ivFoodImage;
    this.titleText = titleText;
  }
}
