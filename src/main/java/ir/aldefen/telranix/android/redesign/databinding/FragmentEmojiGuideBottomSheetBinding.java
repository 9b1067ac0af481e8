/*
 * Holds the views of the emoji guide bottom sheet: a divider, a close image, a title, a
 * description, and five image and label pairs indexed 0 to 4. inflate creates the layout and
 * passes its root to bind. bind resolves all fourteen children by id in a fixed order and builds
 * the instance only when every one exists; otherwise it throws, naming the first missing id. The
 * private constructor only stores the views, so bind is the single way in.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class FragmentEmojiGuideBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgCloseBottomSheet;

  @NonNull
  public final ImageView imgEmoji0;

  @NonNull
  public final ImageView imgEmoji1;

  @NonNull
  public final ImageView imgEmoji2;

  @NonNull
  public final ImageView imgEmoji3;

  @NonNull
  public final ImageView imgEmoji4;

  @NonNull
  public final TextView tvBottomSheetTitle;

  @NonNull
  public final TextView tvEmoji0;

  @NonNull
  public final TextView tvEmoji1;

  @NonNull
  public final TextView tvEmoji2;

  @NonNull
  public final TextView tvEmoji3;

  @NonNull
  public final TextView tvEmoji4;

  @NonNull
  public final TextView tvEmojiGuideDescription;

  /**
   * Each field is set once here and never reassigned, and the only caller is bind, after every
   * view has been found.
   */
  private FragmentEmojiGuideBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView imgCloseBottomSheet, @NonNull ImageView imgEmoji0,
      @NonNull ImageView imgEmoji1, @NonNull ImageView imgEmoji2, @NonNull ImageView imgEmoji3,
      @NonNull ImageView imgEmoji4, @NonNull TextView tvBottomSheetTitle,
      @NonNull TextView tvEmoji0, @NonNull TextView tvEmoji1, @NonNull TextView tvEmoji2,
      @NonNull TextView tvEmoji3, @NonNull TextView tvEmoji4,
      @NonNull TextView tvEmojiGuideDescription) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgCloseBottomSheet = imgCloseBottomSheet;
    this.imgEmoji0 = imgEmoji0;
    this.imgEmoji1 = imgEmoji1;
    this.imgEmoji2 = imgEmoji2;
    this.imgEmoji3 = imgEmoji3;
    this.imgEmoji4 = imgEmoji4;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvEmoji0 = tvEmoji0;
    this.tvEmoji1 = tvEmoji1;
    this.tvEmoji2 = tvEmoji2;
    this.tvEmoji3 = tvEmoji3;
    this.tvEmoji4 = tvEmoji4;
    this.tvEmojiGuideDescription = tvEmojiGuideDescription;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiGuideBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call returns the new root rather than parent; it is
    // added to parent afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_emoji_guide_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiGuideBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // All five emoji images are searched before their five labels, and the first null ends the
    // block with id left at the id just searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgCloseBottomSheet;
      ImageView imgCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBottomSheet == null) {
        break missingId;
      }

      // Example: if imgEmoji2 is absent, imgEmoji0 and imgEmoji1 have already been found, id
      // becomes R.id.imgEmoji2 at its lookup, and the message names that view.
      id = R.id.imgEmoji0;
      ImageView imgEmoji0 = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji0 == null) {
        break missingId;
      }

      id = R.id.imgEmoji1;
      ImageView imgEmoji1 = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji1 == null) {
        break missingId;
      }

      id = R.id.imgEmoji2;
      ImageView imgEmoji2 = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji2 == null) {
        break missingId;
      }

      id = R.id.imgEmoji3;
      ImageView imgEmoji3 = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji3 == null) {
        break missingId;
      }

      id = R.id.imgEmoji4;
      ImageView imgEmoji4 = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji4 == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetTitle;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.tvEmoji0;
      TextView tvEmoji0 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji0 == null) {
        break missingId;
      }

      id = R.id.tvEmoji1;
      TextView tvEmoji1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji1 == null) {
        break missingId;
      }

      id = R.id.tvEmoji2;
      TextView tvEmoji2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji2 == null) {
        break missingId;
      }

      id = R.id.tvEmoji3;
      TextView tvEmoji3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji3 == null) {
        break missingId;
      }

      id = R.id.tvEmoji4;
      TextView tvEmoji4 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji4 == null) {
        break missingId;
      }

      id = R.id.tvEmojiGuideDescription;
      TextView tvEmojiGuideDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiGuideDescription == null) {
        break missingId;
      }

      // Reached only when all fourteen children exist; the root is cast, not searched, so a root
      // that is not a ConstraintLayout throws ClassCastException.
      return new FragmentEmojiGuideBottomSheetBinding((ConstraintLayout) rootView, divider,
          imgCloseBottomSheet, imgEmoji0, imgEmoji1, imgEmoji2, imgEmoji3, imgEmoji4,
          tvBottomSheetTitle, tvEmoji0, tvEmoji1, tvEmoji2, tvEmoji3, tvEmoji4,
          tvEmojiGuideDescription);
    }
    // The id left by the failed step becomes a readable resource name in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
