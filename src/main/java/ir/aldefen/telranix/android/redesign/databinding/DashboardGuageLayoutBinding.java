/*
 * Finds the views of a calorie gauge layout under a ConstraintLayout root and keeps them in final
 * fields for callers; it binds no data and observes nothing. bind is the only way to get an
 * instance. It looks up each required child by id in a fixed order and throws as soon as one is
 * missing, so a returned binding never holds a null view.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.indicator.CircularProgressIndicator;

public final class DashboardGuageLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCalorieIcon;

  @NonNull
  public final Group lockModeConstrain;

  @NonNull
  public final ProgressBar pbBurnedCalorie;

  @NonNull
  public final ProgressBar pbGainedCalorie;

  @NonNull
  public final CircularProgressIndicator pbTotalCalorie;

  @NonNull
  public final TextView tvBurnedCalorieAmount;

  @NonNull
  public final TextView tvBurnedCalorieView;

  @NonNull
  public final TextView tvGainedCalorieAmount;

  @NonNull
  public final TextView tvGainedCalorieView;

  @NonNull
  public final TextView tvGoalTarget;

  @NonNull
  public final TextView tvRemainCalorieView;

  @NonNull
  public final TextView tvTotalCalorieAmount;

  /**
   * Private, so each instance comes from bind after all twelve child views were found.
   */
  private DashboardGuageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCalorieIcon, @NonNull Group lockModeConstrain,
      @NonNull ProgressBar pbBurnedCalorie, @NonNull ProgressBar pbGainedCalorie,
      @NonNull CircularProgressIndicator pbTotalCalorie,
      @NonNull TextView tvBurnedCalorieAmount, @NonNull TextView tvBurnedCalorieView,
      @NonNull TextView tvGainedCalorieAmount, @NonNull TextView tvGainedCalorieView,
      @NonNull TextView tvGoalTarget, @NonNull TextView tvRemainCalorieView,
      @NonNull TextView tvTotalCalorieAmount) {
    this.rootView = rootView;
    this.imgCalorieIcon = imgCalorieIcon;
    this.lockModeConstrain = lockModeConstrain;
    this.pbBurnedCalorie = pbBurnedCalorie;
    this.pbGainedCalorie = pbGainedCalorie;
    this.pbTotalCalorie = pbTotalCalorie;
    this.tvBurnedCalorieAmount = tvBurnedCalorieAmount;
    this.tvBurnedCalorieView = tvBurnedCalorieView;
    this.tvGainedCalorieAmount = tvGainedCalorieAmount;
    this.tvGainedCalorieView = tvGainedCalorieView;
    this.tvGoalTarget = tvGoalTarget;
    this.tvRemainCalorieView = tvRemainCalorieView;
    this.tvTotalCalorieAmount = tvTotalCalorieAmount;
  }

  @NonNull
  public static DashboardGuageLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a lookup fails the error below names exactly
    // that view.
    int id;
    // The labeled block lets every failed lookup break out to one shared error path instead of
    // repeating the throw twelve times.
    missingId: {
      id = R.id.imgCalorieIcon;
      ImageView imgCalorieIcon = ViewBindings.findChildViewById(rootView, id);
      // A null result means the root has no descendant with this id; each check below handles its
      // view the same way.
      if (imgCalorieIcon == null) {
        break missingId;
      }

      id = R.id.lockModeConstrain;
      Group lockModeConstrain = ViewBindings.findChildViewById(rootView, id);
      if (lockModeConstrain == null) {
        break missingId;
      }

      id = R.id.pbBurnedCalorie;
      ProgressBar pbBurnedCalorie = ViewBindings.findChildViewById(rootView, id);
      if (pbBurnedCalorie == null) {
        break missingId;
      }

      id = R.id.pbGainedCalorie;
      ProgressBar pbGainedCalorie = ViewBindings.findChildViewById(rootView, id);
      if (pbGainedCalorie == null) {
        break missingId;
      }

      id = R.id.pbTotalCalorie;
      CircularProgressIndicator pbTotalCalorie = ViewBindings.findChildViewById(rootView, id);
      if (pbTotalCalorie == null) {
        break missingId;
      }

      id = R.id.tvBurnedCalorieAmount;
      TextView tvBurnedCalorieAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBurnedCalorieAmount == null) {
        break missingId;
      }

      // The field names are camelCase while these three resource ids are snake_case, so the lookup
      // must use the resource name as it stands.
      id = R.id.tv_burned_calorie_view;
      TextView tvBurnedCalorieView = ViewBindings.findChildViewById(rootView, id);
      if (tvBurnedCalorieView == null) {
        break missingId;
      }

      id = R.id.tvGainedCalorieAmount;
      TextView tvGainedCalorieAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGainedCalorieAmount == null) {
        break missingId;
      }

      id = R.id.tv_gained_calorie_view;
      TextView tvGainedCalorieView = ViewBindings.findChildViewById(rootView, id);
      if (tvGainedCalorieView == null) {
        break missingId;
      }

      id = R.id.tvGoalTarget;
      TextView tvGoalTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalTarget == null) {
        break missingId;
      }

      id = R.id.tv_remain_calorie_view;
      TextView tvRemainCalorieView = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainCalorieView == null) {
        break missingId;
      }

      id = R.id.tvTotalCalorieAmount;
      TextView tvTotalCalorieAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCalorieAmount == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DashboardGuageLayoutBinding((ConstraintLayout) rootView, imgCalorieIcon,
          lockModeConstrain, pbBurnedCalorie, pbGainedCalorie, pbTotalCalorie, tvBurnedCalorieAmount,
          tvBurnedCalorieView, tvGainedCalorieAmount, tvGainedCalorieView, tvGoalTarget,
          tvRemainCalorieView, tvTotalCalorieAmount);
    }
    // getResourceName turns the numeric id into its name so the message is readable; only the
    // first missing view in lookup order is reported, so a layout lacking both pbBurnedCalorie and
    // tvGoalTarget reports pbBurnedCalorie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
