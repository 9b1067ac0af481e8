/*
 * Holds direct references to eleven child views of a ConstraintLayout root, found once in bind so
 * callers can use typed fields instead of repeated lookups. bind checks the children one by one in
 * a fixed order and builds the object only when all are present. The first missing child stops the
 * checks and becomes an exception naming that view's resource. No data or listeners are bound
 * here.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class TelranixFeatureItemsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCalorieView;

  @NonNull
  public final ImageView imgDefineGoalView;

  @NonNull
  public final ImageView imgGraphView;

  @NonNull
  public final ImageView imgNutritionView;

  @NonNull
  public final ImageView imgRecipeView;

  @NonNull
  public final ImageView imgWorkoutView;

  @NonNull
  public final TextView tvDefineGoalView;

  @NonNull
  public final TextView tvGraphView;

  @NonNull
  public final TextView tvNutritionView;

  @NonNull
  public final TextView tvRecipeView;

  @NonNull
  public final TextView tvWorkoutView;

  /**
   * Private, so bind is the only way to build an instance, and each field it passes has already
   * been checked for null.
   */
  private TelranixFeatureItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCalorieView, @NonNull ImageView imgDefineGoalView,
      @NonNull ImageView imgGraphView, @NonNull ImageView imgNutritionView,
      @NonNull ImageView imgRecipeView, @NonNull ImageView imgWorkoutView,
      @NonNull TextView tvDefineGoalView, @NonNull TextView tvGraphView,
      @NonNull TextView tvNutritionView, @NonNull TextView tvRecipeView,
      @NonNull TextView tvWorkoutView) {
    this.rootView = rootView;
    this.imgCalorieView = imgCalorieView;
    this.imgDefineGoalView = imgDefineGoalView;
    this.imgGraphView = imgGraphView;
    this.imgNutritionView = imgNutritionView;
    this.imgRecipeView = imgRecipeView;
    this.imgWorkoutView = imgWorkoutView;
    this.tvDefineGoalView = tvDefineGoalView;
    this.tvGraphView = tvGraphView;
    this.tvNutritionView = tvNutritionView;
    this.tvRecipeView = tvRecipeView;
    this.tvWorkoutView = tvWorkoutView;
  }

  @NonNull
  public static TelranixFeatureItemsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed lookup it still names the missing
    // view.
    int id;
    // Every child is required. Any null lookup breaks out of this labelled block, skips the
    // constructor and reaches the throw below.
    missingId: {
      id = R.id.img_calorie_view;
      // Returns null when no view under the root has this id.
      ImageView imgCalorieView = ViewBindings.findChildViewById(rootView, id);
      if (imgCalorieView == null) {
        break missingId;
      }

      id = R.id.img_define_goal_view;
      ImageView imgDefineGoalView = ViewBindings.findChildViewById(rootView, id);
      if (imgDefineGoalView == null) {
        break missingId;
      }

      id = R.id.img_graph_view;
      ImageView imgGraphView = ViewBindings.findChildViewById(rootView, id);
      if (imgGraphView == null) {
        break missingId;
      }

      id = R.id.img_nutrition_view;
      ImageView imgNutritionView = ViewBindings.findChildViewById(rootView, id);
      if (imgNutritionView == null) {
        break missingId;
      }

      id = R.id.img_recipe_view;
      ImageView imgRecipeView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecipeView == null) {
        break missingId;
      }

      id = R.id.img_workout_view;
      ImageView imgWorkoutView = ViewBindings.findChildViewById(rootView, id);
      if (imgWorkoutView == null) {
        break missingId;
      }

      id = R.id.tv_define_goal_view;
      TextView tvDefineGoalView = ViewBindings.findChildViewById(rootView, id);
      if (tvDefineGoalView == null) {
        break missingId;
      }

      id = R.id.tv_graph_view;
      TextView tvGraphView = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphView == null) {
        break missingId;
      }

      id = R.id.tv_nutrition_view;
      TextView tvNutritionView = ViewBindings.findChildViewById(rootView, id);
      if (tvNutritionView == null) {
        break missingId;
      }

      id = R.id.tv_recipe_view;
      TextView tvRecipeView = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeView == null) {
        break missingId;
      }

      id = R.id.tv_workout_view;
      TextView tvWorkoutView = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new TelranixFeatureItemsBinding((ConstraintLayout) rootView, imgCalorieView,
          imgDefineGoalView, imgGraphView, imgNutritionView, imgRecipeView, imgWorkoutView,
          tvDefineGoalView, tvGraphView, tvNutritionView, tvRecipeView, tvWorkoutView);
    }
    // Example: if tv_graph_view is absent, id still holds R.id.tv_graph_view, and its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
