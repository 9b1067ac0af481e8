/*
 * View-binding holder for the workout detail layout: a button, four images, a scroll container,
 * seven text views, a plain background view and an inner constraint container. inflate inflates
 * fragment_workout_detail detached, adds it to the parent only when asked, and passes the root to
 * bind. bind checks fifteen ids in declaration order, reusing one id variable, so the first lookup
 * to return null is the one named in the thrown NullPointerException. The root is cast to
 * ConstraintLayout and kept for getRoot, and nothing here updates the views after construction.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class FragmentWorkoutDetailBinding {
  /**
   * Not looked up by id. It is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddWorkout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBookmarkButton;

  @NonNull
  public final ImageView imgWorkoutImage;

  @NonNull
  public final ImageView imgWorkoutPlayVideo;

  @NonNull
  public final NestedScrollView svWorkoutDetail;

  @NonNull
  public final TextView tvWorkoutCalorie;

  @NonNull
  public final TextView tvWorkoutDescription;

  @NonNull
  public final TextView tvWorkoutDuration;

  @NonNull
  public final TextView tvWorkoutLevel;

  @NonNull
  public final TextView tvWorkoutTag;

  @NonNull
  public final TextView tvWorkoutTitle;

  @NonNull
  public final TextView tvWorkoutView;

  /**
   * Typed as plain View, so any view class found under this id is accepted.
   */
  @NonNull
  public final View viewWorkoutAddBtnBg;

  @NonNull
  public final ConstraintLayout workoutInfoContainer;

  /**
   * Arguments are positional and many share a type: seven TextViews and four ImageViews.
   * Reordering them would compile but wire the wrong views to fields.
   */
  private FragmentWorkoutDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddWorkout, @NonNull ImageView imgBack,
      @NonNull ImageView imgBookmarkButton, @NonNull ImageView imgWorkoutImage,
      @NonNull ImageView imgWorkoutPlayVideo, @NonNull NestedScrollView svWorkoutDetail,
      @NonNull TextView tvWorkoutCalorie, @NonNull TextView tvWorkoutDescription,
      @NonNull TextView tvWorkoutDuration, @NonNull TextView tvWorkoutLevel,
      @NonNull TextView tvWorkoutTag, @NonNull TextView tvWorkoutTitle,
      @NonNull TextView tvWorkoutView, @NonNull View viewWorkoutAddBtnBg,
      @NonNull ConstraintLayout workoutInfoContainer) {
    this.rootView = rootView;
    this.btnAddWorkout = btnAddWorkout;
    this.imgBack = imgBack;
    this.imgBookmarkButton = imgBookmarkButton;
    this.imgWorkoutImage = imgWorkoutImage;
    this.imgWorkoutPlayVideo = imgWorkoutPlayVideo;
    this.svWorkoutDetail = svWorkoutDetail;
    this.tvWorkoutCalorie = tvWorkoutCalorie;
    this.tvWorkoutDescription = tvWorkoutDescription;
    this.tvWorkoutDuration = tvWorkoutDuration;
    this.tvWorkoutLevel = tvWorkoutLevel;
    this.tvWorkoutTag = tvWorkoutTag;
    this.tvWorkoutTitle = tvWorkoutTitle;
    this.tvWorkoutView = tvWorkoutView;
    this.viewWorkoutAddBtnBg = viewWorkoutAddBtnBg;
    this.workoutInfoContainer = workoutInfoContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root, which is the view a fragment would hand back as its content.
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned and can be passed straight to
    // bind.
    View root = inflater.inflate(R.layout.fragment_workout_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutDetailBinding bind(@NonNull View rootView) {
    // The first missing required view leaves the block with its id kept for the error message.
    int id;
    // The shared id variable always holds the id of the lookup in progress, which is what the
    // error message after the block relies on.
    missingId: {
      id = R.id.btnAddWorkout;
      // findChildViewById searches only descendants of rootView and returns null on a miss rather
      // than throwing.
      AppCompatButton btnAddWorkout = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWorkout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBookmarkButton;
      ImageView imgBookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmarkButton == null) {
        break missingId;
      }

      id = R.id.imgWorkoutImage;
      ImageView imgWorkoutImage = ViewBindings.findChildViewById(rootView, id);
      if (imgWorkoutImage == null) {
        break missingId;
      }

      id = R.id.imgWorkoutPlayVideo;
      ImageView imgWorkoutPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgWorkoutPlayVideo == null) {
        break missingId;
      }

      id = R.id.svWorkoutDetail;
      // Typed lookups like this one are cast on assignment; a view of a different class under the
      // id throws ClassCastException, not the missing-view error.
      NestedScrollView svWorkoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (svWorkoutDetail == null) {
        break missingId;
      }

      id = R.id.tvWorkoutCalorie;
      TextView tvWorkoutCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutCalorie == null) {
        break missingId;
      }

      id = R.id.tvWorkoutDescription;
      TextView tvWorkoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutDescription == null) {
        break missingId;
      }

      id = R.id.tvWorkoutDuration;
      TextView tvWorkoutDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutDuration == null) {
        break missingId;
      }

      id = R.id.tvWorkoutLevel;
      TextView tvWorkoutLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutLevel == null) {
        break missingId;
      }

      id = R.id.tvWorkoutTag;
      TextView tvWorkoutTag = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutTag == null) {
        break missingId;
      }

      id = R.id.tvWorkoutTitle;
      TextView tvWorkoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutTitle == null) {
        break missingId;
      }

      id = R.id.tvWorkoutView;
      TextView tvWorkoutView = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutView == null) {
        break missingId;
      }

      id = R.id.viewWorkoutAddBtnBg;
      // Because the target type is plain View, this lookup cannot fail with a cast error; only
      // absence breaks out.
      View viewWorkoutAddBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkoutAddBtnBg == null) {
        break missingId;
      }

      id = R.id.workoutInfoContainer;
      // Found as a descendant, so this is a different ConstraintLayout from the root passed to the
      // constructor.
      ConstraintLayout workoutInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (workoutInfoContainer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the code after the block then never runs.
      return new FragmentWorkoutDetailBinding((ConstraintLayout) rootView, btnAddWorkout, imgBack,
          imgBookmarkButton, imgWorkoutImage, imgWorkoutPlayVideo, svWorkoutDetail,
          tvWorkoutCalorie, tvWorkoutDescription, tvWorkoutDuration, tvWorkoutLevel, tvWorkoutTag,
          tvWorkoutTitle, tvWorkoutView, viewWorkoutAddBtnBg, workoutInfoContainer);
    }
    // Example: a layout without tvWorkoutTag breaks at that check with id equal to
    // R.id.tvWorkoutTag. The message names it even though tvWorkoutTitle and the later ids were
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
