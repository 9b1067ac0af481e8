/*
 * Holds typed references to the views of the selected_package_bottom_sheet layout, plus the
 * SelectedPackageViewModel variable that drives them, and offers static inflate entry points.
 * Inflation goes through ViewDataBinding.inflateInternal, which returns the concrete binding for
 * that layout. The subclass in this document maps the views, observes the view model's LiveData
 * and writes values into the views these fields point to. The fields are final and set once in the
 * constructor, so callers can read them as soon as inflate returns.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.diet.changepackage.selectedpackage.SelectedPackageViewModel;
import ir.aldefen.telranix.android.redesign.widget.components.button.FloatingActionButtonExpandable;

public abstract class SelectedPackageBottomSheetBinding extends ViewDataBinding {
  public final FloatingActionButtonExpandable btnChange;

  public final TextView calorie;

  public final View dividerView;

  public final ErrorViewBinding errorView;

  public final ImageView imgClose;

  public final LinearLayout linearMeal;

  public final TextView mealTitleTxt;

  public final ConstraintLayout parent;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerRecyclerview;

  public final TextView tvBottomSheetTitle;

  /**
   * Current view model. It is null until setViewModel is called, and the subclass reads it again
   * on each binding pass.
   */
  protected SelectedPackageViewModel mViewModel;

  /**
   * Receives views that are already located. _localFieldCount is the number of observable slots
   * the subclass registers; the subclass shown passes six.
   */
  public SelectedPackageBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButtonExpandable btnChange, TextView calorie,
      View dividerView, ErrorViewBinding errorView, ImageView imgClose, LinearLayout linearMeal,
      TextView mealTitleTxt, ConstraintLayout parent, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerRecyclerview, TextView tvBottomSheetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.calorie = calorie;
    this.dividerView = dividerView;
    this.errorView = errorView;
    this.imgClose = imgClose;
    this.linearMeal = linearMeal;
    this.mealTitleTxt = mealTitleTxt;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.shimmerRecyclerview = shimmerRecyclerview;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
  }

  /**
   * The subclass stores the model and schedules a rebind rather than updating the views at once.
   */
  public abstract void setViewModel(SelectedPackageViewModel viewModel);

  public static SelectedPackageBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers that need no custom
    // component can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.selected_package_bottom_sheet with an explicit binding component.
   */
  @Deprecated
  public static SelectedPackageBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SelectedPackageBottomSheetBinding>inflateInternal(inflater, R.layout.selected_package_bottom_sheet, root, attachToRoot, component);
  }
}
