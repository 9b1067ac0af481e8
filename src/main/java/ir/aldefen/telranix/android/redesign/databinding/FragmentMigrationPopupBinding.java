/*
 * Gives typed access to the views of the migration popup layout. inflate creates the layout
 * without attaching it, adds it to the parent only when asked, and passes the new root to bind.
 * bind looks up four required child views by id and wraps them together with the root
 * RelativeLayout. If any of the four views is absent, bind throws NullPointerException naming that
 * view's resource id.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.aldefen.telranix.android.redesign.R;

public final class FragmentMigrationPopupBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout gotoApp;

  @NonNull
  public final LottieAnimationView migrationFinishedButton;

  @NonNull
  public final TextView migrationTitle;

  @NonNull
  public final LinearLayout topAnim;

  private FragmentMigrationPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout gotoApp, @NonNull LottieAnimationView migrationFinishedButton,
      @NonNull TextView migrationTitle, @NonNull LinearLayout topAnim) {
    this.rootView = rootView;
    this.gotoApp = gotoApp;
    this.migrationFinishedButton = migrationFinishedButton;
    this.migrationTitle = migrationTitle;
    this.topAnim = topAnim;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMigrationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the returned binding is always for the
    // layout's own root and not for the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_migration_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMigrationPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. The error message therefore names the first missing view in lookup order.
    missingId: {
      id = R.id.goto_app;
      RelativeLayout gotoApp = ViewBindings.findChildViewById(rootView, id);
      if (gotoApp == null) {
        break missingId;
      }

      id = R.id.migration_finished_button;
      LottieAnimationView migrationFinishedButton = ViewBindings.findChildViewById(rootView, id);
      if (migrationFinishedButton == null) {
        break missingId;
      }

      id = R.id.migration_title;
      TextView migrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (migrationTitle == null) {
        break missingId;
      }

      id = R.id.top_anim;
      LinearLayout topAnim = ViewBindings.findChildViewById(rootView, id);
      if (topAnim == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentMigrationPopupBinding((RelativeLayout) rootView, gotoApp,
          migrationFinishedButton, migrationTitle, topAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
