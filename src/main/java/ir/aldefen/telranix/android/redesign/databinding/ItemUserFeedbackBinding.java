/*
 * Base binding for a user feedback item. It holds the layout's seven views as final fields, plus
 * two bound variables, a feedback model and a click listener, which the implementing class reads
 * when it binds and when it handles clicks.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.features.account.loadData.model.UserFeedbackModel;
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;

public abstract class ItemUserFeedbackBinding extends ViewDataBinding {
  /**
   * Both variables stay null until the implementing class's setters assign them.
   */
  protected UserFeedbackModel mDataModel;

  protected GeneralBindingListener mListener;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconQuote;

  @NonNull
  public final TextView message;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userRole;

  public ItemUserFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView iconQuote, TextView message, RatingBar ratingBar,
      ImageView userImage, TextView userName, TextView userRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.iconQuote = iconQuote;
    this.message = message;
    this.ratingBar = ratingBar;
    this.userImage = userImage;
    this.userName = userName;
    this.userRole = userRole;
  }
}
