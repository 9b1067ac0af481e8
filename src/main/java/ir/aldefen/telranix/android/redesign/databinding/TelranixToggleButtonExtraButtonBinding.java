/*
 * Binds a layout whose root is a single Button, so rootView and extraBtn are the same view. The
 * inflate overloads build that button from its layout resource and pass it to bind.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.aldefen.telranix.android.redesign.R;

public final class TelranixToggleButtonExtraButtonBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button extraBtn;

  private TelranixToggleButtonExtraButtonBinding(@NonNull Button rootView,
      @NonNull Button extraBtn) {
    this.rootView = rootView;
    this.extraBtn = extraBtn;
  }

  @NonNull
  public static TelranixToggleButtonExtraButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the root is the button, and this cast throws ClassCastException if it is
    // not.
    Button extraBtn = (Button) rootView;

    return new TelranixToggleButtonExtraButtonBinding((Button) rootView, extraBtn);
  }

  @NonNull
  public static TelranixToggleButtonExtraButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the button gets no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelranixToggleButtonExtraButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout parameters without adding
    // the view; adding is done separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.telranix_toggle_button_extra_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
