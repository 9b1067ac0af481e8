/*
 * Base binding for a profile row with an image, a title, content text and an arrow card. It stores
 * six nullable variables that the implementing class combines into those views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewArrow;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Content can come as a string, an integer or both; the implementation passes both to a single
   * adapter.
   */
  protected String mContentString;

  protected String mImageUrl;

  protected Boolean mShowArrowView;

  protected Drawable mImageResource;

  protected Integer mTitle;

  protected Integer mContentInteger;

  public ItemUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewArrow, ImageView img, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewArrow = cardViewArrow;
    this.img = img;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
