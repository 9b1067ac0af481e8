/*
 * Binds the water-log layout: it gathers twenty views, among them text, image and ConstraintLayout
 * views for glass and bottle entries, goal and history text views, two plain View instances, a
 * toolbar and a RecyclerView. inflate inflates the layout and delegates to bind, which resolves
 * each child by id in field order and constructs the binding only when all are present. One field
 * is not looked up: addWaterLogFrameContainer is taken from the root itself, so it and getRoot
 * return the same ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent;

/**
 * The private constructor leaves inflate and bind as the only ways to create an instance, so every
 * field refers to a view that was found.
 */
public final class FragmentAddWaterLogBinding {
  @NonNull
  public final TextView addOneBottle;

  @NonNull
  public final TextView addOneBottleMilliliter;

  @NonNull
  public final TextView addOneGlass;

  @NonNull
  public final TextView addOneGlassMililitre;

  /**
   * The same object as rootView; bind takes it by cast instead of by id, so it can never be the
   * cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout addWaterLogFrameContainer;

  @NonNull
  public final ToggleButtonToolbarComponent addWaterToolbar;

  @NonNull
  public final ImageView bottleAddBtn;

  @NonNull
  public final ConstraintLayout bottleAddWater;

  @NonNull
  public final ImageView glassAddBtn;

  @NonNull
  public final ConstraintLayout glassAddWater;

  @NonNull
  public final TextView goalTitle;

  /**
   * Typed only as View, so bind accepts a view of any class under this id and callers get only
   * View methods.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView plusBlueBottle;

  @NonNull
  public final ImageView plusBlueGlass;

  /**
   * bind only locates this view; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerviewAddWaterLog;

  @NonNull
  public final TextView textViewTitleAddWaterLog;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final TextView waterGoal;

  @NonNull
  public final TextView waterHistory;

  @NonNull
  public final TextView waterHistoryTitle;

  /**
   * Private and exposed through getRoot; it is also the object stored in
   * addWaterLogFrameContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assignment only; bind has already checked every argument for null.
   */
  private FragmentAddWaterLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addOneBottle, @NonNull TextView addOneBottleMilliliter,
      @NonNull TextView addOneGlass, @NonNull TextView addOneGlassMililitre,
      @NonNull ConstraintLayout addWaterLogFrameContainer,
      @NonNull ToggleButtonToolbarComponent addWaterToolbar, @NonNull ImageView bottleAddBtn,
      @NonNull ConstraintLayout bottleAddWater, @NonNull ImageView glassAddBtn,
      @NonNull ConstraintLayout glassAddWater, @NonNull TextView goalTitle,
      @NonNull View horizontalLine, @NonNull ImageView plusBlueBottle,
      @NonNull ImageView plusBlueGlass, @NonNull RecyclerView recyclerviewAddWaterLog,
      @NonNull TextView textViewTitleAddWaterLog, @NonNull View verticalLine,
      @NonNull TextView waterGoal, @NonNull TextView waterHistory,
      @NonNull TextView waterHistoryTitle) {
    this.rootView = rootView;
    this.addOneBottle = addOneBottle;
    this.addOneBottleMilliliter = addOneBottleMilliliter;
    this.addOneGlass = addOneGlass;
    this.addOneGlassMililitre = addOneGlassMililitre;
    this.addWaterLogFrameContainer = addWaterLogFrameContainer;
    this.addWaterToolbar = addWaterToolbar;
    this.bottleAddBtn = bottleAddBtn;
    this.bottleAddWater = bottleAddWater;
    this.glassAddBtn = glassAddBtn;
    this.glassAddWater = glassAddWater;
    this.goalTitle = goalTitle;
    this.horizontalLine = horizontalLine;
    this.plusBlueBottle = plusBlueBottle;
    this.plusBlueGlass = plusBlueGlass;
    this.recyclerviewAddWaterLog = recyclerviewAddWaterLog;
    this.textViewTitleAddWaterLog = textViewTitleAddWaterLog;
    this.verticalLine = verticalLine;
    this.waterGoal = waterGoal;
    this.waterHistory = waterHistory;
    this.waterHistoryTitle = waterHistoryTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddWaterLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout root instead of the parent; passing
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_add_water_log, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddWaterLogBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it identifies the view that was
    // missing.
    int id;
    // Any null lookup breaks to the throw after this block; the block ends in a return, so that
    // throw is reached only by a break. Only the first missing id in this order is reported: if
    // both addWaterToolbar and recyclerview_add_water_log are absent, the toolbar is named.
    missingId: {
      id = R.id.add_one_bottle;
      TextView addOneBottle = ViewBindings.findChildViewById(rootView, id);
      if (addOneBottle == null) {
        break missingId;
      }

      id = R.id.add_one_bottle_milliliter;
      TextView addOneBottleMilliliter = ViewBindings.findChildViewById(rootView, id);
      if (addOneBottleMilliliter == null) {
        break missingId;
      }

      id = R.id.add_one_glass;
      TextView addOneGlass = ViewBindings.findChildViewById(rootView, id);
      if (addOneGlass == null) {
        break missingId;
      }

      id = R.id.add_one_glass_mililitre;
      TextView addOneGlassMililitre = ViewBindings.findChildViewById(rootView, id);
      if (addOneGlassMililitre == null) {
        break missingId;
      }

      // The root layout doubles as the frame container.
      ConstraintLayout addWaterLogFrameContainer = (ConstraintLayout) rootView;

      // The root cast just above runs before this lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException partway through bind, before any remaining id is checked.
      id = R.id.addWaterToolbar;
      ToggleButtonToolbarComponent addWaterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addWaterToolbar == null) {
        break missingId;
      }

      id = R.id.bottle_add_btn;
      ImageView bottleAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottleAddBtn == null) {
        break missingId;
      }

      id = R.id.bottle_add_water;
      ConstraintLayout bottleAddWater = ViewBindings.findChildViewById(rootView, id);
      if (bottleAddWater == null) {
        break missingId;
      }

      id = R.id.glass_add_btn;
      ImageView glassAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (glassAddBtn == null) {
        break missingId;
      }

      id = R.id.glass_add_water;
      ConstraintLayout glassAddWater = ViewBindings.findChildViewById(rootView, id);
      if (glassAddWater == null) {
        break missingId;
      }

      id = R.id.goal_title;
      TextView goalTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.plus_blue_bottle;
      ImageView plusBlueBottle = ViewBindings.findChildViewById(rootView, id);
      if (plusBlueBottle == null) {
        break missingId;
      }

      id = R.id.plus_blue_glass;
      ImageView plusBlueGlass = ViewBindings.findChildViewById(rootView, id);
      if (plusBlueGlass == null) {
        break missingId;
      }

      // Found by id like the others; if it is absent, bind stops here and none of the later ids
      // are checked.
      id = R.id.recyclerview_add_water_log;
      RecyclerView recyclerviewAddWaterLog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAddWaterLog == null) {
        break missingId;
      }

      id = R.id.text_view_title_add_water_log;
      TextView textViewTitleAddWaterLog = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleAddWaterLog == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.water_goal;
      TextView waterGoal = ViewBindings.findChildViewById(rootView, id);
      if (waterGoal == null) {
        break missingId;
      }

      id = R.id.water_history;
      TextView waterHistory = ViewBindings.findChildViewById(rootView, id);
      if (waterHistory == null) {
        break missingId;
      }

      id = R.id.water_history_title;
      TextView waterHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (waterHistoryTitle == null) {
        break missingId;
      }

      // rootView is cast again here for the root field, so the root and addWaterLogFrameContainer
      // end up as one object.
      return new FragmentAddWaterLogBinding((ConstraintLayout) rootView, addOneBottle,
          addOneBottleMilliliter, addOneGlass, addOneGlassMililitre, addWaterLogFrameContainer,
          addWaterToolbar, bottleAddBtn, bottleAddWater, glassAddBtn, glassAddWater, goalTitle,
          horizontalLine, plusBlueBottle, plusBlueGlass, recyclerviewAddWaterLog,
          textViewTitleAddWaterLog, verticalLine, waterGoal, waterHistory, waterHistoryTitle);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates out of bind, and out of inflate when inflate made the call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
