/*
 * Gives typed access to the views of the rate-us popup layout, whose root is a ConstraintLayout.
 * inflate builds the layout unattached, adds it to the parent only when asked, and passes the root
 * to bind. bind resolves six required children and throws, naming the first one missing.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class FragmentRateUsPopupBinding {
  /**
   * Cast from the view given to bind, so any other root type fails there with a
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnRateUs;

  public final ImageView imgCloseRateUs;

  public final ImageView imgViewHeart;

  /**
   * A nested ConstraintLayout found by its own id, separate from the root.
   */
  public final ConstraintLayout rateUsPopupOutsideLayout;

  public final TextView tvRateUsContent;

  public final TextView tvRateUsTitle;

  private FragmentRateUsPopupBinding(ConstraintLayout rootView,
      AppCompatButton btnRateUs, ImageView imgCloseRateUs,
      ImageView imgViewHeart, ConstraintLayout rateUsPopupOutsideLayout,
      TextView tvRateUsContent, TextView tvRateUsTitle) {
    this.rootView = rootView;
    this.btnRateUs = btnRateUs;
    this.imgCloseRateUs = imgCloseRateUs;
    this.imgViewHeart = imgViewHeart;
    this.rateUsPopupOutsideLayout = rateUsPopupOutsideLayout;
    this.tvRateUsContent = tvRateUsContent;
    this.tvRateUsTitle = tvRateUsTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRateUsPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView means the returned binding wraps the inflated layout,
    // not the parent; a null parent with attachToParent true makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rate_us_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRateUsPopupBinding bind(View rootView) {
    // Tracks the id under lookup so the exception can name the one that failed.
    int id;
    // The first null lookup breaks out of this block; the binding is returned only when all six
    // views resolve, so the code after the block is the failure path.
    missingId: {
      id = R.id.btnRateUs;
      AppCompatButton btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.imgCloseRateUs;
      ImageView imgCloseRateUs = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseRateUs == null) {
        break missingId;
      }

      id = R.id.img_view_heart;
      ImageView imgViewHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgViewHeart == null) {
        break missingId;
      }

      id = R.id.rate_us_popup_outside_layout;
      ConstraintLayout rateUsPopupOutsideLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateUsPopupOutsideLayout == null) {
        break missingId;
      }

      id = R.id.tv_rate_us_content;
      TextView tvRateUsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUsContent == null) {
        break missingId;
      }

      id = R.id.tv_rate_us_title;
      TextView tvRateUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUsTitle == null) {
        break missingId;
      }

      return new FragmentRateUsPopupBinding((ConstraintLayout) rootView, btnRateUs, imgCloseRateUs,
          imgViewHeart, rateUsPopupOutsideLayout, tvRateUsContent, tvRateUsTitle);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
