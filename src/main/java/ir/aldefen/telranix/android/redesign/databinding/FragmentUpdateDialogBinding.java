/*
 * Binds the fragment_update_dialog layout to typed view fields. inflate builds the view tree and
 * hands its root to bind, which looks up the seven child views by ID and passes them, with the
 * root, to the private constructor. Lookups run in a fixed order and stop at the first absent
 * view, which becomes a NullPointerException naming that ID, so a binding that is returned has
 * every field filled. Instances hold nothing beyond these final references.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class FragmentUpdateDialogBinding {
  /**
   * Exposed through getRoot. bind casts the view it receives to ScrollView, so the layout's top
   * element has to be a ScrollView or bind fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnDownloadUpdate;

  @NonNull
  public final ImageView imgCloseUpdate;

  @NonNull
  public final ImageView imgViewGlass;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateTitleView;

  @NonNull
  public final ConstraintLayout updatePopupInsideLayout;

  @NonNull
  public final RelativeLayout updatePopupOutsideLayout;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentUpdateDialogBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnDownloadUpdate, @NonNull ImageView imgCloseUpdate,
      @NonNull ImageView imgViewGlass, @NonNull TextView tvUpdateContent,
      @NonNull TextView tvUpdateTitleView, @NonNull ConstraintLayout updatePopupInsideLayout,
      @NonNull RelativeLayout updatePopupOutsideLayout) {
    this.rootView = rootView;
    this.btnDownloadUpdate = btnDownloadUpdate;
    this.imgCloseUpdate = imgCloseUpdate;
    this.imgViewGlass = imgViewGlass;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTitleView = tvUpdateTitleView;
    this.updatePopupInsideLayout = updatePopupInsideLayout;
    this.updatePopupOutsideLayout = updatePopupOutsideLayout;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind needs that root. Attaching is then done by hand with addView when the caller asks for
    // it.
    View root = inflater.inflate(R.layout.fragment_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block on null, which skips the constructor and lands
    // on the exception code below.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that was not
      // found. For example, if img_view_glass is absent, the break after that lookup leaves id as
      // R.id.img_view_glass.
      id = R.id.btnDownloadUpdate;
      AppCompatButton btnDownloadUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadUpdate == null) {
        break missingId;
      }

      id = R.id.imgCloseUpdate;
      ImageView imgCloseUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseUpdate == null) {
        break missingId;
      }

      id = R.id.img_view_glass;
      ImageView imgViewGlass = ViewBindings.findChildViewById(rootView, id);
      if (imgViewGlass == null) {
        break missingId;
      }

      id = R.id.tvUpdateContent;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_title_view;
      TextView tvUpdateTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitleView == null) {
        break missingId;
      }

      id = R.id.update_popup_inside_layout;
      ConstraintLayout updatePopupInsideLayout = ViewBindings.findChildViewById(rootView, id);
      if (updatePopupInsideLayout == null) {
        break missingId;
      }

      id = R.id.update_popup_outside_layout;
      RelativeLayout updatePopupOutsideLayout = ViewBindings.findChildViewById(rootView, id);
      if (updatePopupOutsideLayout == null) {
        break missingId;
      }

      return new FragmentUpdateDialogBinding((ScrollView) rootView, btnDownloadUpdate,
          imgCloseUpdate, imgViewGlass, tvUpdateContent, tvUpdateTitleView, updatePopupInsideLayout,
          updatePopupOutsideLayout);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
