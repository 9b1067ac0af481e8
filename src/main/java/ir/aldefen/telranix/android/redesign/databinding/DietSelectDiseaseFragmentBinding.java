/*
 * Declares the disease selection screen's views: an included back-button binding, an included
 * error view binding, a list, a shimmer placeholder, a submit button and a title. It also holds
 * two bindable variables, a view model and a click listener. Because the class is abstract, a
 * subclass must supply the located views through the constructor and implement both setters.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectDiseaseViewModel;

public abstract class DietSelectDiseaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewBackButtonBinding backContainer;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerChallengeList;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nullable; written only through the abstract setViewModel.
   */
  @Bindable
  protected DietSelectDiseaseViewModel mViewModel;

  /**
   * Nullable; written only through the abstract setOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  public DietSelectDiseaseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewBackButtonBinding backContainer, ErrorViewBinding errorView,
      RecyclerView recyclerView, ShimmerFrameLayout shimmerChallengeList, AppCompatButton submit,
      TextView tvTitle) {
    // _localFieldCount sizes the base class's table of observed fields that a subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.shimmerChallengeList = shimmerChallengeList;
    this.submit = submit;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable DietSelectDiseaseViewModel viewModel);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
