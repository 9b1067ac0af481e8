/*
 * Holds direct references to the views of the emoji bottom-sheet layout, resolved once so callers
 * need no repeated id lookups. inflate builds the layout and hands its root to bind. bind looks up
 * each required child by id and either returns a filled instance or throws, naming the first id it
 * could not find. The constructor is private, so bind is the only way to get an instance.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class FragmentEmojiBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final CheckBox checkboxEmojiDoNotShowAgain;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgBehindEmoji;

  @NonNull
  public final ImageView imgBottomSheetIcon;

  @NonNull
  public final ImageView imgCloseBottomSheet;

  @NonNull
  public final ImageView imgFrontEmoji;

  @NonNull
  public final TextView tvBottomSheetTitle;

  @NonNull
  public final TextView tvEmojiDescSubtitle;

  @NonNull
  public final TextView tvEmojiDescTitle;

  @NonNull
  public final TextView tvEmojiDoNotShowAgain;

  private FragmentEmojiBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull CheckBox checkboxEmojiDoNotShowAgain,
      @NonNull View divider, @NonNull ImageView imgBehindEmoji, @NonNull ImageView imgBottomSheetIcon,
      @NonNull ImageView imgCloseBottomSheet, @NonNull ImageView imgFrontEmoji,
      @NonNull TextView tvBottomSheetTitle, @NonNull TextView tvEmojiDescSubtitle,
      @NonNull TextView tvEmojiDescTitle, @NonNull TextView tvEmojiDoNotShowAgain) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.checkboxEmojiDoNotShowAgain = checkboxEmojiDoNotShowAgain;
    this.divider = divider;
    this.imgBehindEmoji = imgBehindEmoji;
    this.imgBottomSheetIcon = imgBottomSheetIcon;
    this.imgCloseBottomSheet = imgCloseBottomSheet;
    this.imgFrontEmoji = imgFrontEmoji;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvEmojiDescSubtitle = tvEmojiDescSubtitle;
    this.tvEmojiDescTitle = tvEmojiDescTitle;
    this.tvEmojiDoNotShowAgain = tvEmojiDoNotShowAgain;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the new layout rather than parent, which
    // bind needs; attaching is then done by hand. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_emoji_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the missing
    // view; lookups run in field order and stop at the first gap.
    missingId: {
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Example: if btnOk exists but the checkbox does not, the block exits here with id equal to
      // R.id.checkboxEmojiDoNotShowAgain, and no later view is searched.
      id = R.id.checkboxEmojiDoNotShowAgain;
      CheckBox checkboxEmojiDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEmojiDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgBehindEmoji;
      ImageView imgBehindEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgBehindEmoji == null) {
        break missingId;
      }

      id = R.id.imgBottomSheetIcon;
      ImageView imgBottomSheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomSheetIcon == null) {
        break missingId;
      }

      id = R.id.imgCloseBottomSheet;
      ImageView imgCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBottomSheet == null) {
        break missingId;
      }

      id = R.id.imgFrontEmoji;
      ImageView imgFrontEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgFrontEmoji == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetTitle;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.tvEmojiDescSubtitle;
      TextView tvEmojiDescSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiDescSubtitle == null) {
        break missingId;
      }

      id = R.id.tvEmojiDescTitle;
      TextView tvEmojiDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiDescTitle == null) {
        break missingId;
      }

      id = R.id.tvEmojiDoNotShowAgain;
      TextView tvEmojiDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiDoNotShowAgain == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; the root itself is not searched but
      // cast.
      return new FragmentEmojiBottomSheetBinding((ConstraintLayout) rootView, btnOk,
          checkboxEmojiDoNotShowAgain, divider, imgBehindEmoji, imgBottomSheetIcon,
          imgCloseBottomSheet, imgFrontEmoji, tvBottomSheetTitle, tvEmojiDescSubtitle,
          tvEmojiDescTitle, tvEmojiDoNotShowAgain);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and a
    // NullPointerException is thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
