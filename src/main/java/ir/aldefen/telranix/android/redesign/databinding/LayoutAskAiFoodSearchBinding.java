/*
 * Binds a LinearLayout root to a clickable LinearLayout and two TextViews found by resource ID, so
 * callers reach them through final fields instead of repeated lookups. bind is the only way to
 * build an instance, since the constructor is private, and it either returns a binding with all
 * three children or throws.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class LayoutAskAiFoodSearchBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAskAiFoodSearch;

  @NonNull
  public final TextView tvAskAiDescription;

  @NonNull
  public final TextView tvAskAiTitle;

  private LayoutAskAiFoodSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAskAiFoodSearch, @NonNull TextView tvAskAiDescription,
      @NonNull TextView tvAskAiTitle) {
    this.rootView = rootView;
    this.btnAskAiFoodSearch = btnAskAiFoodSearch;
    this.tvAskAiDescription = tvAskAiDescription;
    this.tvAskAiTitle = tvAskAiTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAskAiFoodSearchBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the child that was not found.
    int id;
    missingId: {
      id = R.id.btnAskAiFoodSearch;
      LinearLayout btnAskAiFoodSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnAskAiFoodSearch == null) {
        break missingId;
      }

      id = R.id.tvAskAiDescription;
      TextView tvAskAiDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAskAiDescription == null) {
        break missingId;
      }

      id = R.id.tvAskAiTitle;
      TextView tvAskAiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAskAiTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutAskAiFoodSearchBinding((LinearLayout) rootView, btnAskAiFoodSearch,
          tvAskAiDescription, tvAskAiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
