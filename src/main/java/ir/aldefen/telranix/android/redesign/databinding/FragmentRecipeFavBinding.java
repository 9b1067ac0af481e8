/*
 * Holds the same kinds of views as the category type binding: a close card and its image, the
 * list, a shimmer container and the toolbar card. It binds a RecipeFavViewModel instead. The
 * constructor stores each view once in a final field, and setViewModel is left for a subclass.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import ir.aldefen.telranix.android.redesign.features.teaching.recipe.favlist.RecipeFavViewModel;

public abstract class FragmentRecipeFavBinding extends ViewDataBinding {
  public final CardView closeCardView;

  public final ImageView imgClose;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout sflCategory;

  public final MaterialCardView toolbar;

  protected RecipeFavViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field slots, and the views are
   * assigned in the order given.
   */
  public FragmentRecipeFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView closeCardView, ImageView imgClose, RecyclerView recyclerView,
      ShimmerFrameLayout sflCategory, MaterialCardView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeCardView = closeCardView;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.sflCategory = sflCategory;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(RecipeFavViewModel viewModel);
}
