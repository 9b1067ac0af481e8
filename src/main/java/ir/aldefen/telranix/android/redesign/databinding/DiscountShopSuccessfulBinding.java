/*
 * Holds typed references to the views of the discount-shop layout, whose root is a FrameLayout.
 * inflate builds the layout without attaching it, attaches it afterward if asked, and passes the
 * root to bind. bind looks up each required child by id and either builds the holder or throws,
 * naming the first id it could not find.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;

public final class DiscountShopSuccessfulBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView applyDiscountBtn;

  @NonNull
  public final ProgressBar applyDiscountLoading;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final LinearLayout discountInputContainer;

  @NonNull
  public final LinearLayout discountSuccessContainer;

  @NonNull
  public final EditText editTextDiscountCode;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView textViewDiscountSuccessful;

  private DiscountShopSuccessfulBinding(@NonNull FrameLayout rootView,
      @NonNull TextView applyDiscountBtn, @NonNull ProgressBar applyDiscountLoading,
      @NonNull BlurView blurView, @NonNull LinearLayout discountInputContainer,
      @NonNull LinearLayout discountSuccessContainer, @NonNull EditText editTextDiscountCode,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView textViewDiscountSuccessful) {
    this.rootView = rootView;
    this.applyDiscountBtn = applyDiscountBtn;
    this.applyDiscountLoading = applyDiscountLoading;
    this.blurView = blurView;
    this.discountInputContainer = discountInputContainer;
    this.discountSuccessContainer = discountSuccessContainer;
    this.editTextDiscountCode = editTextDiscountCode;
    this.lottieAnimationView = lottieAnimationView;
    this.textViewDiscountSuccessful = textViewDiscountSuccessful;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountShopSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root view itself is returned. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.discount_shop_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountShopSuccessfulBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. The return inside is reached only when all eight views were found.
    missingId: {
      id = R.id.applyDiscountBtn;
      TextView applyDiscountBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyDiscountBtn == null) {
        break missingId;
      }

      id = R.id.applyDiscountLoading;
      ProgressBar applyDiscountLoading = ViewBindings.findChildViewById(rootView, id);
      if (applyDiscountLoading == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.discountInputContainer;
      LinearLayout discountInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountInputContainer == null) {
        break missingId;
      }

      id = R.id.discountSuccessContainer;
      LinearLayout discountSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountSuccessContainer == null) {
        break missingId;
      }

      id = R.id.editTextDiscountCode;
      EditText editTextDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextDiscountCode == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.textViewDiscountSuccessful;
      TextView textViewDiscountSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountSuccessful == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of any other type throws ClassCastException.
      return new DiscountShopSuccessfulBinding((FrameLayout) rootView, applyDiscountBtn,
          applyDiscountLoading, blurView, discountInputContainer, discountSuccessContainer,
          editTextDiscountCode, lottieAnimationView, textViewDiscountSuccessful);
    }
    // Example: if blurView is absent, id equals R.id.blurView at the break, and the exception
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
