/*
 * Wraps a RelativeLayout root and its single TextView child so the button's title can be set
 * through a field; bind finds the child by ID and throws if it is absent.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class LayoutButtonCallSupportAboutUsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewButtonTitle;

  private LayoutButtonCallSupportAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewButtonTitle) {
    this.rootView = rootView;
    this.textViewButtonTitle = textViewButtonTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonCallSupportAboutUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches only below this root; if the title is not found, the break skips
      // construction and the ID's resource name goes into the NullPointerException message.
      id = R.id.text_view_button_title;
      TextView textViewButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonTitle == null) {
        break missingId;
      }

      return new LayoutButtonCallSupportAboutUsBinding((RelativeLayout) rootView,
          textViewButtonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
