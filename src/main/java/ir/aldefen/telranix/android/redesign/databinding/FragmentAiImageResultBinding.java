/*
 * Exposes ten views of the AI image result layout and an AiImageResultViewModel variable, and
 * inflates the binding from R.layout.fragment_ai_image_result. The view model setter is
 * implemented in FragmentAiImageResultBindingImpl, which reads the model's total-calories LiveData
 * to fill tvDetectedCalories. Inflation uses DataBindingUtil's default component unless the caller
 * supplies one through the four-argument overload.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.AiImageResultViewModel;

public abstract class FragmentAiImageResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final Button btnRegisterFoodFacts;

  /**
   * Mapped from slot 0 in the implementation, so it is the layout's root view itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline glHorizontal;

  @NonNull
  public final ImageView ivFoodImage;

  @NonNull
  public final RecyclerView rvMenuItems;

  @NonNull
  public final View tutorialFoodItemsAnchor;

  /**
   * The only view whose content is written by a binding expression: the implementation sets its
   * text from the view model's total calories.
   */
  @NonNull
  public final TextView tvDetectedCalories;

  @NonNull
  public final TextView tvYourPlateAnalysis;

  /**
   * Set through setViewModel. It may be null, in which case the calorie text falls back to zero.
   */
  @Bindable
  protected AiImageResultViewModel mViewModel;

  public FragmentAiImageResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView btnInfo, Button btnRegisterFoodFacts, ConstraintLayout clRoot,
      Guideline glHorizontal, ImageView ivFoodImage, RecyclerView rvMenuItems,
      View tutorialFoodItemsAnchor, TextView tvDetectedCalories, TextView tvYourPlateAnalysis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnInfo = btnInfo;
    this.btnRegisterFoodFacts = btnRegisterFoodFacts;
    this.clRoot = clRoot;
    this.glHorizontal = glHorizontal;
    this.ivFoodImage = ivFoodImage;
    this.rvMenuItems = rvMenuItems;
    this.tutorialFoodItemsAnchor = tutorialFoodItemsAnchor;
    this.tvDetectedCalories = tvDetectedCalories;
    this.tvYourPlateAnalysis = tvYourPlateAnalysis;
  }

  public abstract void setViewModel(@Nullable AiImageResultViewModel viewModel);

  @NonNull
  public static FragmentAiImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated tree to this binding type; attachToRoot and root are handed
    // on unchanged.
    return ViewDataBinding.<FragmentAiImageResultBinding>inflateInternal(inflater, R.layout.fragment_ai_image_result, root, attachToRoot, component);
  }
}
