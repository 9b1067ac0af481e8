/*
 * Gives typed, non-null references to the nine child views of the water-goal layout: a submit
 * button, a seek bar, six text views and a toggle-button toolbar. inflate creates the layout under
 * an optional parent and passes its root to bind. bind finds each child by id in declaration order
 * and builds an instance only when all nine exist; otherwise it throws, naming the first id it
 * could not find. getRoot returns the root ConstraintLayout those children were found under.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent;

/**
 * Instances come only from inflate or bind because the constructor is private; all fields are
 * final and set once.
 */
public final class FragmentAddWaterGoalBinding {
  @NonNull
  public final AppCompatButton buttonSubmitWaterGoal;

  @NonNull
  public final SeekBar seekBarAddWaterGoal;

  @NonNull
  public final TextView textViewAddWaterGoalDetail;

  @NonNull
  public final TextView textViewAddWaterGoalEquals;

  @NonNull
  public final TextView textViewAddWaterGoalLitre;

  @NonNull
  public final TextView textViewAddWaterGoalLitreTitle;

  @NonNull
  public final TextView textViewAddWaterGoalUnit;

  @NonNull
  public final TextView textViewAddWaterGoalUnitTitle;

  @NonNull
  public final ToggleButtonToolbarComponent waterGoalToolbar;

  /**
   * Private; callers reach it through getRoot, and it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the references only; bind checks each one for null before calling.
   */
  private FragmentAddWaterGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSubmitWaterGoal, @NonNull SeekBar seekBarAddWaterGoal,
      @NonNull TextView textViewAddWaterGoalDetail, @NonNull TextView textViewAddWaterGoalEquals,
      @NonNull TextView textViewAddWaterGoalLitre, @NonNull TextView textViewAddWaterGoalLitreTitle,
      @NonNull TextView textViewAddWaterGoalUnit, @NonNull TextView textViewAddWaterGoalUnitTitle,
      @NonNull ToggleButtonToolbarComponent waterGoalToolbar) {
    this.rootView = rootView;
    this.buttonSubmitWaterGoal = buttonSubmitWaterGoal;
    this.seekBarAddWaterGoal = seekBarAddWaterGoal;
    this.textViewAddWaterGoalDetail = textViewAddWaterGoalDetail;
    this.textViewAddWaterGoalEquals = textViewAddWaterGoalEquals;
    this.textViewAddWaterGoalLitre = textViewAddWaterGoalLitre;
    this.textViewAddWaterGoalLitreTitle = textViewAddWaterGoalLitreTitle;
    this.textViewAddWaterGoalUnit = textViewAddWaterGoalUnit;
    this.textViewAddWaterGoalUnitTitle = textViewAddWaterGoalUnitTitle;
    this.waterGoalToolbar = waterGoalToolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddWaterGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root itself, which
    // bind needs; parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.fragment_add_water_goal, parent, false);
    // parent must be non-null when attachToParent is true, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddWaterGoalBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id that failed.
    int id;
    // A null lookup breaks to the code after this block; completing every lookup returns from
    // inside it, so the throw below runs only on a missing view. With several ids absent, only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.button_submit_water_goal;
      AppCompatButton buttonSubmitWaterGoal = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitWaterGoal == null) {
        break missingId;
      }

      id = R.id.seekBar_add_water_goal;
      SeekBar seekBarAddWaterGoal = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAddWaterGoal == null) {
        break missingId;
      }

      id = R.id.text_view_add_water_goal_detail;
      TextView textViewAddWaterGoalDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddWaterGoalDetail == null) {
        break missingId;
      }

      id = R.id.text_view_add_water_goal_equals;
      TextView textViewAddWaterGoalEquals = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddWaterGoalEquals == null) {
        break missingId;
      }

      id = R.id.text_view_add_water_goal_litre;
      TextView textViewAddWaterGoalLitre = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddWaterGoalLitre == null) {
        break missingId;
      }

      id = R.id.text_view_add_water_goal_litre_title;
      TextView textViewAddWaterGoalLitreTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddWaterGoalLitreTitle == null) {
        break missingId;
      }

      id = R.id.text_view_add_water_goal_unit;
      TextView textViewAddWaterGoalUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddWaterGoalUnit == null) {
        break missingId;
      }

      id = R.id.text_view_add_water_goal_unit_title;
      TextView textViewAddWaterGoalUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddWaterGoalUnitTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below proves every id resolved, so no field of the result
      // is null.
      id = R.id.waterGoalToolbar;
      ToggleButtonToolbarComponent waterGoalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (waterGoalToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though every child
      // was found.
      return new FragmentAddWaterGoalBinding((ConstraintLayout) rootView, buttonSubmitWaterGoal,
          seekBarAddWaterGoal, textViewAddWaterGoalDetail, textViewAddWaterGoalEquals,
          textViewAddWaterGoalLitre, textViewAddWaterGoalLitreTitle, textViewAddWaterGoalUnit,
          textViewAddWaterGoalUnitTitle, waterGoalToolbar);
    }
    // Converts the failing id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here; it leaves bind and, through it, inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
