/*
 * Declares typed references to every view of the GLP-1 treatment companion layout, plus the view
 * model variable a concrete subclass binds. The inflate methods inflate that layout by resource id
 * and return the binding created for it. The subclass passes each view through the constructor and
 * decides how setViewModel triggers a rebind. Two included layouts are exposed as nested bindings
 * rather than as plain views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentViewModel;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1WeightChart;

/**
 * Callers hold this abstract type. The concrete subclass supplies the view wiring and the
 * setViewModel behaviour.
 */
public abstract class FragmentGlp1TreatmentCompanionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addWeightLog;

  @NonNull
  public final View addWeightLogDivider;

  @NonNull
  public final RecyclerView archive;

  @NonNull
  public final TextView archiveEmpty;

  @NonNull
  public final TextView archiveMore;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout chartCard;

  /**
   * This nested binding for an included card gives access to that card's own views.
   */
  @NonNull
  public final ViewGlp1CompanionCardBinding companionCard;

  @NonNull
  public final TextView count;

  /**
   * This field may be null, so check it before use.
   */
  @Nullable
  public final LinearLayout doseTiles;

  @NonNull
  public final TextView error;

  @NonNull
  public final RecyclerView history;

  @NonNull
  public final TextView historyEmpty;

  @NonNull
  public final TextView historyMore;

  @NonNull
  public final AppCompatButton log;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView totalDoseLabel;

  /**
   * This field may be null, so check it before use.
   */
  @Nullable
  public final LinearLayout trialBanner;

  @NonNull
  public final AppCompatButton trialSubscribe;

  @NonNull
  public final TextView week;

  @NonNull
  public final TextView weekLabel;

  @NonNull
  public final Glp1WeightChart weightChart;

  // variables
  protected Glp1TreatmentViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this parameter order, because each argument is
   * assigned to the field of the same position. _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  public FragmentGlp1TreatmentCompanionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addWeightLog, View addWeightLogDivider,
      RecyclerView archive, TextView archiveEmpty, TextView archiveMore, ImageButton back,
      LinearLayout chartCard, TextView chartInfo, ViewGlp1CompanionCardBinding companionCard,
      TextView count, TextView countLabel, TextView dose, TextView doseStep,
      LinearLayout doseTiles, TextView error, RecyclerView history, TextView historyEmpty,
      TextView historyMore, LinearLayout journeySummaryCard, ProgressBar loading,
      AppCompatButton log, ImageButton menu, ViewGlp1CompanionSkeletonBinding skeleton,
      LinearLayout toolbar, TextView totalDose, TextView totalDoseLabel,
      LinearLayout trialBanner, TextView trialCountdown, AppCompatButton trialSubscribe,
      TextView week, TextView weekLabel, Glp1WeightChart weightChart) {
    // The base class stores the component and the root, and sets up the observer slots, before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addWeightLog = addWeightLog;
    this.addWeightLogDivider = addWeightLogDivider;
    this.archive = archive;
    this.archiveEmpty = archiveEmpty;
    this.archiveMore = archiveMore;
    this.back = back;
    this.chartCard = chartCard;
    // chartInfo and the other fields declared after the constructor are still final, and each gets
    // its only assignment here.
    this.chartInfo = chartInfo;
    this.companionCard = companionCard;
    this.count = count;
    this.countLabel = countLabel;
    this.dose = dose;
    this.doseStep = doseStep;
    this.doseTiles = doseTiles;
    this.error = error;
    this.history = history;
    this.historyEmpty = historyEmpty;
    this.historyMore = historyMore;
    this.journeySummaryCard = journeySummaryCard;
    this.loading = loading;
    this.log = log;
    this.menu = menu;
    this.skeleton = skeleton;
    this.toolbar = toolbar;
    this.totalDose = totalDose;
    this.totalDoseLabel = totalDoseLabel;
    this.trialBanner = trialBanner;
    this.trialCountdown = trialCountdown;
    this.trialSubscribe = trialSubscribe;
    this.week = week;
    this.weekLabel = weekLabel;
    this.weightChart = weightChart;
  }

  /**
   * The effect depends on the subclass: it may also mark the binding dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable Glp1TreatmentViewModel viewModel);

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout journeySummaryCard;

  @NonNull
  public final TextView chartInfo;

  @NonNull
  public final TextView dose;

  @NonNull
  public final TextView doseStep;

  /**
   * This field may be null, so check it before use.
   */
  @Nullable
  public final TextView trialCountdown;

  /**
   * This nested binding gives access to the views of the included skeleton layout.
   */
  @NonNull
  public final ViewGlp1CompanionSkeletonBinding skeleton;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final TextView totalDose;

  @NonNull
  public static FragmentGlp1TreatmentCompanionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component set through DataBindingUtil, so callers need no component of
    // their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlp1TreatmentCompanionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout by its id and creates the matching binding, which is
    // cast to this type. root and attachToRoot behave as they do for LayoutInflater.
    return ((FragmentGlp1TreatmentCompanionBinding)inflateInternal(inflater, R.layout.fragment_glp1_treatment_companion, root, attachToRoot, _bindingComponent));
  }
}
