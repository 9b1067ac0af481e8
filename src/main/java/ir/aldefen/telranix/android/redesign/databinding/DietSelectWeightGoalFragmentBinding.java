/*
 * Declares the views and bindable variables of the weight-goal screen's binding. It holds eight
 * views fixed at construction plus four variables: a start weight, a target weight, a click
 * listener and a DietGenerationShareViewModel. Each variable has an abstract setter that a
 * concrete subclass implements.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel;

public abstract class DietSelectWeightGoalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewBackButtonBinding backContainer;

  @NonNull
  public final MaterialCardView bmi;

  @NonNull
  public final AppCompatButton buttonAddWeightGoalNextStep;

  @NonNull
  public final LinearLayout llSteps;

  @NonNull
  public final LinearLayout llTitles;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both weights are held as Strings, so any number formatting or parsing happens outside this
   * class.
   */
  @Bindable
  protected String mFromWeight;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mToWeight;

  /**
   * Typed as DietGenerationShareViewModel rather than a view model for this screen alone.
   */
  @Bindable
  protected DietGenerationShareViewModel mViewModel;

  public DietSelectWeightGoalFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewBackButtonBinding backContainer, MaterialCardView bmi,
      AppCompatButton buttonAddWeightGoalNextStep, LinearLayout llSteps, LinearLayout llTitles,
      TextInputLayout outlinedTextField, SeekBar seekbar, TextView tvTitle) {
    // _localFieldCount is passed to the base class as the number of observable fields the subclass
    // will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.bmi = bmi;
    this.buttonAddWeightGoalNextStep = buttonAddWeightGoalNextStep;
    this.llSteps = llSteps;
    this.llTitles = llTitles;
    this.outlinedTextField = outlinedTextField;
    this.seekbar = seekbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setFromWeight(@Nullable String fromWeight);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setToWeight(@Nullable String toWeight);

  public abstract void setViewModel(@Nullable DietGenerationShareViewModel viewModel);
}
