/*
 * Holds only a root view, for a layout with no child fields, so the binding offers nothing beyond
 * getRoot.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ir.aldefen.telranix.android.redesign.R;

public final class TelranixToggleButtonComponentLayoutBinding {
  @NonNull
  private final View rootView;

  private TelranixToggleButtonComponentLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TelranixToggleButtonComponentLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TelranixToggleButtonComponentLayoutBinding(rootView);
  }

  @NonNull
  public static TelranixToggleButtonComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated straight into parent, and the returned view is ignored, so bind
    // receives parent itself; getRoot then gives back parent, not the inflated view.
    inflater.inflate(R.layout.telranix_toggle_button_component_layout, parent);
    return bind(parent);
  }
}
