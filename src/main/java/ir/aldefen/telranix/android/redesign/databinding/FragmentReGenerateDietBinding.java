/*
 * Declares the data-binding base for the diet re-generation layout. It holds sixteen views
 * resolved by a generated subclass, plus four bound variables: a DietHelper companion, a
 * DietGenerationShareViewModel, a click listener and a forEdit flag. Subclasses implement the
 * setters, store the values in the protected fields and apply them when bindings run.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel;
import ir.aldefen.telranix.android.redesign.helper.DietHelper;
import ir.aldefen.telranix.android.redesign.widget.components.button.ProgressiveButtonComponent;

/**
 * Abstract, so an instance comes from a subclass that supplies every view through the constructor.
 */
public abstract class FragmentReGenerateDietBinding extends ViewDataBinding {
  public final FrameLayout flActivityLevel;

  public final FrameLayout flSpecialType;

  public final ImageView imgClose;

  public final CardView includedBreastfeedingFrame;

  public final CardView includedPregnancyFrame;

  public final View lockView;

  public final TextInputLayout outlinedTextFieldCurrentWeight;

  public final TextInputLayout outlinedTextFieldWeightGoal;

  /**
   * A ConstraintLayout held in a field named parent, separate from any ViewGroup passed when
   * inflating.
   */
  public final ConstraintLayout parent;

  public final ProgressiveButtonComponent submit;

  public final SwitchCompat switchCompatBreastfeeding;

  public final SwitchCompat switchCompatPregnancy;

  public final TextView tvContent;

  public final TextView tvContent2;

  public final TextView tvTitle;

  public final TextView tvTitle2;

  /**
   * Stored by the subclass's setMDietHelper and read when bindings run.
   */
  protected DietHelper.Companion mMDietHelper;

  /**
   * The diet-generation view model given through setViewModel; null until set.
   */
  protected DietGenerationShareViewModel mViewModel;

  protected View.OnClickListener mOnClickListener;

  /**
   * Boxed Boolean, so it can hold null as well as true or false.
   */
  protected Boolean mForEdit;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * views arrive already cast from the layout's binding slots.
   */
  public FragmentReGenerateDietBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flActivityLevel, FrameLayout flSpecialType, ImageView imgClose,
      CardView includedBreastfeedingFrame, CardView includedPregnancyFrame, View lockView,
      TextInputLayout outlinedTextFieldCurrentWeight, TextInputLayout outlinedTextFieldWeightGoal,
      ConstraintLayout parent, ProgressiveButtonComponent submit,
      SwitchCompat switchCompatBreastfeeding, SwitchCompat switchCompatPregnancy, TextView tvContent,
      TextView tvContent2, TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flActivityLevel = flActivityLevel;
    this.flSpecialType = flSpecialType;
    this.imgClose = imgClose;
    this.includedBreastfeedingFrame = includedBreastfeedingFrame;
    this.includedPregnancyFrame = includedPregnancyFrame;
    this.lockView = lockView;
    this.outlinedTextFieldCurrentWeight = outlinedTextFieldCurrentWeight;
    this.outlinedTextFieldWeightGoal = outlinedTextFieldWeightGoal;
    this.parent = parent;
    this.submit = submit;
    this.switchCompatBreastfeeding = switchCompatBreastfeeding;
    this.switchCompatPregnancy = switchCompatPregnancy;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * The subclass stores the companion in mMDietHelper for its binding pass.
   */
  public abstract void setMDietHelper(DietHelper.Companion mDietHelper);

  public abstract void setViewModel(DietGenerationShareViewModel viewModel);

  /**
   * The subclass stores the listener in mOnClickListener; it may be null.
   */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
