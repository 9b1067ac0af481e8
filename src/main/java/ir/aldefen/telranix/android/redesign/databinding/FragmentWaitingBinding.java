/*
 * Typed view references for a waiting screen with a submit button and a close card, plus one click
 * listener that the subclass wires to both.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWaitingBinding extends ViewDataBinding {
  public final AppCompatButton buttonSubmitWaiting;

  public final CardView cardViewClose;

  public final ImageView imageViewHeartBackground;

  public final TextView textViewWaitingDetail;

  public final TextView textViewWaitingTitle;

  /**
   * One listener serves both clickable views, so a receiver must tell them apart by the View
   * passed to onClick.
   */
  protected View.OnClickListener mListener;

  /**
   * Only stores the views; no listener is attached here.
   */
  public FragmentWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonSubmitWaiting, CardView cardViewClose, ImageView imageViewHeartBackground,
      TextView textViewWaitingDetail, TextView textViewWaitingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmitWaiting = buttonSubmitWaiting;
    this.cardViewClose = cardViewClose;
    this.imageViewHeartBackground = imageViewHeartBackground;
    this.textViewWaitingDetail = textViewWaitingDetail;
    this.textViewWaitingTitle = textViewWaitingTitle;
  }
}
