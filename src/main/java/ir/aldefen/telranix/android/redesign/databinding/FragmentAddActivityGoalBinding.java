/*
 * Declares the typed binding for the add-activity-goal screen. It holds the toolbar component, the
 * submit button, the goal input layout and the detail text, and exposes an ActivityGoalViewModel
 * variable for the subclass to bind. It also offers inflate entry points for
 * R.layout.fragment_add_activity_goal.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.exercise.goalactivity.ActivityGoalViewModel;
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent;

public abstract class FragmentAddActivityGoalBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButtonToolbarComponent activityGoalToolbar;

  @NonNull
  public final AppCompatButton buttonSubmitWaterGoal;

  /**
   * Holds only the input layout. The subclass keeps the edit text inside it, which carries the
   * two-way text binding.
   */
  @NonNull
  public final TextInputLayout textInputGoal;

  @NonNull
  public final TextView textViewAddWaterGoalDetail;

  /**
   * Set through setViewModel. The subclass reads its activityGoalLiveData for the goal text and
   * writes edits back into it.
   */
  @Bindable
  protected ActivityGoalViewModel mViewModel;

  public FragmentAddActivityGoalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButtonToolbarComponent activityGoalToolbar,
      AppCompatButton buttonSubmitWaterGoal, TextInputLayout textInputGoal,
      TextView textViewAddWaterGoalDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityGoalToolbar = activityGoalToolbar;
    this.buttonSubmitWaterGoal = buttonSubmitWaterGoal;
    this.textInputGoal = textInputGoal;
    this.textViewAddWaterGoalDetail = textViewAddWaterGoalDetail;
  }

  public abstract void setViewModel(@Nullable ActivityGoalViewModel viewModel);

  @NonNull
  public static FragmentAddActivityGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddActivityGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentAddActivityGoalBinding>inflateInternal(inflater, R.layout.fragment_add_activity_goal, root, attachToRoot, component);
  }
}
