/*
 * Wraps the step-goal layout so that callers hold typed, non-null references to its fourteen child
 * views instead of looking each one up by id. A caller either calls inflate, which inflates the
 * layout and hands the new root to bind, or calls bind on a view tree it already has. bind looks
 * up every child in a fixed order and calls the private constructor only once all of them are
 * found, so no instance exists with a missing view. getRoot then returns the ConstraintLayout at
 * the top of that tree.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent;

/**
 * Final, with a private constructor, so the static inflate and bind methods are the only ways to
 * get an instance, and every public field is set exactly once.
 */
public final class FragmentAddStepGoalBinding {
  @NonNull
  public final AppCompatButton buttonSubmitStepGoal;

  @NonNull
  public final CardView cardSeekBar;

  @NonNull
  public final CardView cardStepCounterStatus;

  @NonNull
  public final SeekBar seekBarAddStepGoal;

  @NonNull
  public final TextView stepCounterStatusTextView;

  @NonNull
  public final SwitchCompat stepCounterSwitch;

  @NonNull
  public final ToggleButtonToolbarComponent stepGoalToolbar;

  @NonNull
  public final TextView textViewAddStepGoalCalorie;

  @NonNull
  public final TextView textViewAddStepGoalDetail;

  @NonNull
  public final TextView textViewAddStepGoalEquals;

  @NonNull
  public final TextView textViewAddStepGoalLitreTitle;

  @NonNull
  public final TextView textViewAddStepGoalUnit;

  @NonNull
  public final TextView textViewAddStepGoalUnitTitle;

  @NonNull
  public final TextView tvStepTimeSuggestion;

  /**
   * Kept private and exposed only through getRoot; it is the view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only stores references; bind, its sole caller, has already rejected every null before reaching
   * here.
   */
  private FragmentAddStepGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSubmitStepGoal, @NonNull CardView cardSeekBar,
      @NonNull CardView cardStepCounterStatus, @NonNull SeekBar seekBarAddStepGoal,
      @NonNull TextView stepCounterStatusTextView, @NonNull SwitchCompat stepCounterSwitch,
      @NonNull ToggleButtonToolbarComponent stepGoalToolbar,
      @NonNull TextView textViewAddStepGoalCalorie, @NonNull TextView textViewAddStepGoalDetail,
      @NonNull TextView textViewAddStepGoalEquals, @NonNull TextView textViewAddStepGoalLitreTitle,
      @NonNull TextView textViewAddStepGoalUnit, @NonNull TextView textViewAddStepGoalUnitTitle,
      @NonNull TextView tvStepTimeSuggestion) {
    this.rootView = rootView;
    this.buttonSubmitStepGoal = buttonSubmitStepGoal;
    this.cardSeekBar = cardSeekBar;
    this.cardStepCounterStatus = cardStepCounterStatus;
    this.seekBarAddStepGoal = seekBarAddStepGoal;
    this.stepCounterStatusTextView = stepCounterStatusTextView;
    this.stepCounterSwitch = stepCounterSwitch;
    this.stepGoalToolbar = stepGoalToolbar;
    this.textViewAddStepGoalCalorie = textViewAddStepGoalCalorie;
    this.textViewAddStepGoalDetail = textViewAddStepGoalDetail;
    this.textViewAddStepGoalEquals = textViewAddStepGoalEquals;
    this.textViewAddStepGoalLitreTitle = textViewAddStepGoalLitreTitle;
    this.textViewAddStepGoalUnit = textViewAddStepGoalUnit;
    this.textViewAddStepGoalUnitTitle = textViewAddStepGoalUnitTitle;
    this.tvStepTimeSuggestion = tvStepTimeSuggestion;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddStepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, because
    // LayoutInflater would otherwise return the parent instead of the new layout root; passing
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_add_step_goal, parent, false);
    // The attach is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh root means a layout that lacks any expected id fails here, before the
    // caller ever receives an instance.
    return bind(root);
  }

  @NonNull
  public static FragmentAddStepGoalBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup just made, so after a break it names the view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below, and the block
    // ends in a return, so the error path runs only after a break. Lookups run in the listed
    // order, so only the first missing id is reported: if both cardSeekBar and step_counter_switch
    // are absent, the message names cardSeekBar.
    missingId: {
      id = R.id.button_submit_step_goal;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; the result is cast by assignment, so a view of another class raises
      // ClassCastException instead of taking the missing-id path.
      AppCompatButton buttonSubmitStepGoal = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitStepGoal == null) {
        break missingId;
      }

      id = R.id.cardSeekBar;
      CardView cardSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (cardSeekBar == null) {
        break missingId;
      }

      id = R.id.cardStepCounterStatus;
      CardView cardStepCounterStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStepCounterStatus == null) {
        break missingId;
      }

      id = R.id.seekBar_add_step_goal;
      SeekBar seekBarAddStepGoal = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAddStepGoal == null) {
        break missingId;
      }

      id = R.id.step_counter_status_text_view;
      TextView stepCounterStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepCounterStatusTextView == null) {
        break missingId;
      }

      id = R.id.step_counter_switch;
      SwitchCompat stepCounterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stepCounterSwitch == null) {
        break missingId;
      }

      id = R.id.stepGoalToolbar;
      ToggleButtonToolbarComponent stepGoalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stepGoalToolbar == null) {
        break missingId;
      }

      id = R.id.text_view_add_step_goal_calorie;
      TextView textViewAddStepGoalCalorie = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddStepGoalCalorie == null) {
        break missingId;
      }

      id = R.id.text_view_add_step_goal_detail;
      TextView textViewAddStepGoalDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddStepGoalDetail == null) {
        break missingId;
      }

      id = R.id.text_view_add_step_goal_equals;
      TextView textViewAddStepGoalEquals = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddStepGoalEquals == null) {
        break missingId;
      }

      id = R.id.text_view_add_step_goal_litre_title;
      TextView textViewAddStepGoalLitreTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddStepGoalLitreTitle == null) {
        break missingId;
      }

      id = R.id.text_view_add_step_goal_unit;
      TextView textViewAddStepGoalUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddStepGoalUnit == null) {
        break missingId;
      }

      id = R.id.text_view_add_step_goal_unit_title;
      TextView textViewAddStepGoalUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddStepGoalUnitTitle == null) {
        break missingId;
      }

      id = R.id.tvStepTimeSuggestion;
      TextView tvStepTimeSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTimeSuggestion == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new FragmentAddStepGoalBinding((ConstraintLayout) rootView, buttonSubmitStepGoal,
          cardSeekBar, cardStepCounterStatus, seekBarAddStepGoal, stepCounterStatusTextView,
          stepCounterSwitch, stepGoalToolbar, textViewAddStepGoalCalorie, textViewAddStepGoalDetail,
          textViewAddStepGoalEquals, textViewAddStepGoalLitreTitle, textViewAddStepGoalUnit,
          textViewAddStepGoalUnitTitle, tvStepTimeSuggestion);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout entry that is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException and not caught here, so it propagates straight out of
    // bind and out of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
