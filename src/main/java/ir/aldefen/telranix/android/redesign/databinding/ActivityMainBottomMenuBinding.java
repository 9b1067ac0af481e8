/*
 * Declares the data-binding holder for the main screen's bottom menu, with one final field per
 * view the layout gives an ID. The fields cover four guidelines, four groups, a floating action
 * button, four image views, four text views, a ripple-pulse container and the root
 * ConstraintLayout. It holds no variables or logic: a generated subclass calls the constructor
 * with the mapped views, and ActivityMainBindingImpl keeps an instance as its included bottomMenu
 * binding.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.gauravbhola.ripplepulsebackground.RipplePulseLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityMainBottomMenuBinding extends ViewDataBinding {
  /**
   * Guideline fields only mark positions for ConstraintLayout constraints and draw nothing.
   */
  @NonNull
  public final Guideline challengeGuideline;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references, so toggling
   * one of these fields shows or hides that set of views together.
   */
  @NonNull
  public final Group dashboardBottomMenu;

  @NonNull
  public final Guideline dashboardGuideline;

  @NonNull
  public final FloatingActionButton fbShortcut;

  @NonNull
  public final ImageView imageViewDashboard;

  @NonNull
  public final ImageView imageViewTarget;

  @NonNull
  public final ImageView imageViewWorkout;

  @NonNull
  public final ImageView imgMainRecipeBottom;

  @NonNull
  public final RipplePulseLayout layoutRipplepulse;

  @NonNull
  public final Group recipeBottomMenu;

  @NonNull
  public final ConstraintLayout rootBottomMenu;

  @NonNull
  public final Guideline socialGuideline;

  @NonNull
  public final Group targetBottomMenu;

  @NonNull
  public final AppCompatTextView textViewDashboard;

  @NonNull
  public final AppCompatTextView textViewRecipe;

  @NonNull
  public final AppCompatTextView textViewTarget;

  @NonNull
  public final AppCompatTextView textViewWorkout;

  @NonNull
  public final Guideline trainingGuideline;

  @NonNull
  public final Group workoutBottomMenu;

  /**
   * Parameters come in alphabetical field order after the three base-class arguments. Callers must
   * keep exactly this order, because several share a type, such as the four Guidelines, and a swap
   * would compile but bind the wrong view.
   */
  public ActivityMainBottomMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline challengeGuideline, Group dashboardBottomMenu,
      Guideline dashboardGuideline, FloatingActionButton fbShortcut,
      ImageView imageViewDashboard, ImageView imageViewTarget, ImageView imageViewWorkout,
      ImageView imgMainRecipeBottom, RipplePulseLayout layoutRipplepulse, Group recipeBottomMenu,
      ConstraintLayout rootBottomMenu, Guideline socialGuideline, Group targetBottomMenu,
      AppCompatTextView textViewDashboard, AppCompatTextView textViewRecipe,
      AppCompatTextView textViewTarget, AppCompatTextView textViewWorkout,
      Guideline trainingGuideline, Group workoutBottomMenu) {
    // Hands the binding component, root and observed-field count straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeGuideline = challengeGuideline;
    this.dashboardBottomMenu = dashboardBottomMenu;
    this.dashboardGuideline = dashboardGuideline;
    this.fbShortcut = fbShortcut;
    this.imageViewDashboard = imageViewDashboard;
    this.imageViewTarget = imageViewTarget;
    this.imageViewWorkout = imageViewWorkout;
    this.imgMainRecipeBottom = imgMainRecipeBottom;
    this.layoutRipplepulse = layoutRipplepulse;
    this.recipeBottomMenu = recipeBottomMenu;
    this.rootBottomMenu = rootBottomMenu;
    this.socialGuideline = socialGuideline;
    this.targetBottomMenu = targetBottomMenu;
    this.textViewDashboard = textViewDashboard;
    this.textViewRecipe = textViewRecipe;
    this.textViewTarget = textViewTarget;
    this.textViewWorkout = textViewWorkout;
    this.trainingGuideline = trainingGuideline;
    this.workoutBottomMenu = workoutBottomMenu;
  }
}
