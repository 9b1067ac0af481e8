/*
 * Holds the views of the recipe category type layout that other code reaches directly: a close
 * card and its image, the list, a shimmer container and the toolbar card. The constructor fills
 * these fields once and they never change after that. setViewModel is abstract;
 * FragmentRecipeCategoryTypeBindingImpl implements it to store mViewModel and schedule a rebind.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import ir.aldefen.telranix.android.redesign.features.teaching.recipe.categorytype.RecipeCategoryTypeViewModel;

public abstract class FragmentRecipeCategoryTypeBinding extends ViewDataBinding {
  public final CardView closeCardView;

  public final ImageView imgClose;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout sflCategory;

  public final MaterialCardView toolbar;

  protected RecipeCategoryTypeViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size the slots for
   * observed LiveData. The view arguments arrive already cast from the array of mapped views.
   */
  public FragmentRecipeCategoryTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView closeCardView, ImageView imgClose, RecyclerView recyclerView,
      ShimmerFrameLayout sflCategory, MaterialCardView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeCardView = closeCardView;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.sflCategory = sflCategory;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(RecipeCategoryTypeViewModel viewModel);
}
