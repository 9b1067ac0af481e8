/*
 * Wraps the recipe grid row: a LinearLayout root with two required ImageViews. bind finds them by
 * id in order and constructs the holder only if both exist. If either is missing it throws, naming
 * the first absent id.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class MockItemRecipeGridBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1Mock;

  @NonNull
  public final ImageView iv2Mock;

  private MockItemRecipeGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1Mock,
      @NonNull ImageView iv2Mock) {
    this.rootView = rootView;
    this.iv1Mock = iv1Mock;
    this.iv2Mock = iv2Mock;
  }

  @NonNull
  public static MockItemRecipeGridBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here, and the code after the block reports whichever id was
    // last assigned.
    missingId: {
      id = R.id.iv_1_mock;
      ImageView iv1Mock = ViewBindings.findChildViewById(rootView, id);
      if (iv1Mock == null) {
        break missingId;
      }

      // Runs only after iv_1_mock was found, so a failure here always names iv_2_mock.
      id = R.id.iv_2_mock;
      ImageView iv2Mock = ViewBindings.findChildViewById(rootView, id);
      if (iv2Mock == null) {
        break missingId;
      }

      return new MockItemRecipeGridBinding((LinearLayout) rootView, iv1Mock, iv2Mock);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
