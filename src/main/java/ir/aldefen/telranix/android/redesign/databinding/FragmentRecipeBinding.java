/*
 * Holds typed references to the recipe screen's views, including two nested bindings, and a
 * bindable RecipeViewModel for layout expressions. It extends ViewDataBinding, so unlike a plain
 * view binding it carries a binding component and a count of tracked fields. The class is
 * abstract: a concrete subclass must implement setViewModel to store the model and refresh the
 * bound views. The constructor only receives views already found by that subclass and stores them
 * unchanged.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import ir.aldefen.telranix.android.redesign.features.teaching.recipe.RecipeViewModel;

public abstract class FragmentRecipeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRecipeDailySuggestBinding containerSuggestRecipe;

  @NonNull
  public final CardView cvBookmark;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final CardView cvShoppingList;

  @NonNull
  public final TextView editText;

  /**
   * Nested binding for the error layout, reached the same way as the suggestion container.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final ImageView imHintScroll;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvCategoryType;

  @NonNull
  public final ImageView search;

  @NonNull
  public final MaterialCardView selectedTag;

  @NonNull
  public final MaterialCardView selectedTag2;

  @NonNull
  public final ShimmerFrameLayout sflCategory;

  @NonNull
  public final MaterialCardView toolbar;

  @NonNull
  public final View v1View;

  /**
   * Read by layout expressions; it is null until setViewModel is called, and setViewModel may also
   * set it back to null.
   */
  @Bindable
  protected RecipeViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding: the binding component, the root view
   * and the number of local observable fields this binding tracks. All remaining view arguments
   * are assigned to the final fields one by one.
   */
  public FragmentRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRecipeDailySuggestBinding containerSuggestRecipe, CardView cvBookmark,
      CardView cvSearch, CardView cvShoppingList, TextView editText, ErrorViewBinding errorView,
      ImageView imHintScroll, RelativeLayout rlCategory, RecyclerView rvCategory,
      RecyclerView rvCategoryType, ImageView search, MaterialCardView selectedTag,
      MaterialCardView selectedTag2, ShimmerFrameLayout sflCategory, MaterialCardView toolbar,
      View v1View) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSuggestRecipe = containerSuggestRecipe;
    this.cvBookmark = cvBookmark;
    this.cvSearch = cvSearch;
    this.cvShoppingList = cvShoppingList;
    this.editText = editText;
    this.errorView = errorView;
    this.imHintScroll = imHintScroll;
    this.rlCategory = rlCategory;
    this.rvCategory = rvCategory;
    this.rvCategoryType = rvCategoryType;
    this.search = search;
    this.selectedTag = selectedTag;
    this.selectedTag2 = selectedTag2;
    this.sflCategory = sflCategory;
    this.toolbar = toolbar;
    this.v1View = v1View;
  }

  /**
   * Implementations are expected to store the model in mViewModel and schedule the layout's
   * bindings to run again.
   */
  public abstract void setViewModel(@Nullable RecipeViewModel viewModel);
}
