/*
 * Declares the data-binding base for the exercise bottom-sheet layout, with public final fields
 * for its twelve views. The constructor assigns those fields after the ViewDataBinding superclass
 * is set up. Instances come from the static inflate methods, which pass the
 * fragment_exercise_bottom_sheet layout to ViewDataBinding.inflateInternal. The class is abstract,
 * so the binding logic lives in whatever subclass inflateInternal returns.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.button.TelranixToggleButtonComponent;
import ir.aldefen.telranix.android.redesign.widget.components.search.TelranixGeneralSearchComponent;

public abstract class FragmentExerciseBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final View dividerExpandExercise;

  @NonNull
  public final CoordinatorLayout exerciseCoordinatorLayout;

  @NonNull
  public final ConstraintLayout exerciseFragmentConstraintLayout;

  @NonNull
  public final FragmentContainerView exerciseFragmentContainer;

  @NonNull
  public final TelranixGeneralSearchComponent exerciseSearchView;

  @NonNull
  public final ImageView imgBottomSheetIcon;

  @NonNull
  public final ImageView imgCloseBottomSheet;

  @NonNull
  public final ImageView imgFoodsBottomSheetQuickExercise;

  @NonNull
  public final FrameLayout progressbarLoadMore;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final TelranixToggleButtonComponent toggleBtnExercise;

  @NonNull
  public final TextView tvBottomSheetTitle;

  /**
   * Subclasses pass the binding component, the root and the count of observed local fields
   * straight to ViewDataBinding, plus each view in this parameter order; the views are not checked
   * for null here.
   */
  public FragmentExerciseBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerExpandExercise,
      CoordinatorLayout exerciseCoordinatorLayout,
      ConstraintLayout exerciseFragmentConstraintLayout,
      FragmentContainerView exerciseFragmentContainer, TelranixGeneralSearchComponent exerciseSearchView,
      ImageView imgBottomSheetIcon, ImageView imgCloseBottomSheet,
      ImageView imgFoodsBottomSheetQuickExercise, FrameLayout progressbarLoadMore,
      RecyclerView recyclerViewSearch, TelranixToggleButtonComponent toggleBtnExercise,
      TextView tvBottomSheetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerExpandExercise = dividerExpandExercise;
    this.exerciseCoordinatorLayout = exerciseCoordinatorLayout;
    this.exerciseFragmentConstraintLayout = exerciseFragmentConstraintLayout;
    this.exerciseFragmentContainer = exerciseFragmentContainer;
    this.exerciseSearchView = exerciseSearchView;
    this.imgBottomSheetIcon = imgBottomSheetIcon;
    this.imgCloseBottomSheet = imgCloseBottomSheet;
    this.imgFoodsBottomSheetQuickExercise = imgFoodsBottomSheetQuickExercise;
    this.progressbarLoadMore = progressbarLoadMore;
    this.recyclerViewSearch = recyclerViewSearch;
    this.toggleBtnExercise = toggleBtnExercise;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
  }

  @NonNull
  public static FragmentExerciseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it takes the component as a plain Object and forwards it unchanged, null
   * included.
   */
  @NonNull
  @Deprecated
  public static FragmentExerciseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, honouring root and attachToRoot as LayoutInflater does,
    // and returns the binding for that layout cast to this type.
    return ViewDataBinding.<FragmentExerciseBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_exercise_bottom_sheet, root, attachToRoot, component);
  }
}
