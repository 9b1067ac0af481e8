/*
 * Holds typed references to the recipe detail layout's views, from the app bar, collapsing toolbar
 * and banner to the serving controls, chips, tabs, pager and bottom buttons. It also carries two
 * bound variables, a RecipeDetailViewModel and a click listener. The constructor receives every
 * view once and stores it in a final field. Subclasses supply setViewModel and setViewOnClick.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.RecipeDetailViewModel;

public abstract class FragmentRecipeDetail2Binding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final Button btnAddFood;

  public final Button btnStartCooking;

  public final ChipGroup cgCategories;

  public final ConstraintLayout clAddToShoppingList;

  public final CardView cvBack;

  public final CardView cvFav;

  public final CardView cvMenu;

  public final CardView cvMinusServing;

  /**
   * Typed as ImageView, unlike the CardView fields next to it, so it cannot be used as a card.
   */
  public final ImageView cvPlay;

  public final CardView cvPlusServing;

  public final TextView foodCountText;

  public final CardView imAddToShoppingList;

  public final AppCompatImageView imgBanner;

  public final LinearLayout llEditUnitAndAmount;

  public final MaterialCardView materialCardViewBottom;

  public final MaterialCardView mcvToolbar;

  public final NestedScrollView nestedScrollView;

  public final CollapsingToolbarLayout parent;

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final AppCompatTextView tvRecipeName;

  public final TextView tvServingCount;

  public final AppCompatTextView tvToolbarTitle;

  /**
   * Held as a plain View with no widget type.
   */
  public final View vIndicator;

  public final ViewPager2 viewPager;

  protected RecipeDetailViewModel mViewModel;

  /**
   * Starts as null and stays null until a subclass assigns it.
   */
  protected View.OnClickListener mViewOnClick;

  /**
   * Arguments are assigned by position, and several share a type (CardView, Button,
   * MaterialCardView, AppCompatTextView). Swapping two of them in a caller still compiles but
   * stores the wrong view in the field.
   */
  public FragmentRecipeDetail2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button btnAddFood, Button btnStartCooking,
      ChipGroup cgCategories, ConstraintLayout clAddToShoppingList, CardView cvBack, CardView cvFav,
      CardView cvMenu, CardView cvMinusServing, ImageView cvPlay, CardView cvPlusServing,
      TextView foodCountText, CardView imAddToShoppingList, AppCompatImageView imgBanner,
      LinearLayout llEditUnitAndAmount, MaterialCardView materialCardViewBottom,
      MaterialCardView mcvToolbar, NestedScrollView nestedScrollView,
      CollapsingToolbarLayout parent, RecyclerView recyclerView, TabLayout tabLayout,
      Toolbar toolbar, AppCompatTextView tvRecipeName, TextView tvServingCount,
      AppCompatTextView tvToolbarTitle, View vIndicator, ViewPager2 viewPager) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size the slots for observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAddFood = btnAddFood;
    this.btnStartCooking = btnStartCooking;
    this.cgCategories = cgCategories;
    this.clAddToShoppingList = clAddToShoppingList;
    this.cvBack = cvBack;
    this.cvFav = cvFav;
    this.cvMenu = cvMenu;
    this.cvMinusServing = cvMinusServing;
    this.cvPlay = cvPlay;
    this.cvPlusServing = cvPlusServing;
    this.foodCountText = foodCountText;
    this.imAddToShoppingList = imAddToShoppingList;
    this.imgBanner = imgBanner;
    this.llEditUnitAndAmount = llEditUnitAndAmount;
    this.materialCardViewBottom = materialCardViewBottom;
    this.mcvToolbar = mcvToolbar;
    this.nestedScrollView = nestedScrollView;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvRecipeName = tvRecipeName;
    this.tvServingCount = tvServingCount;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vIndicator = vIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(RecipeDetailViewModel viewModel);

  public abstract void setViewOnClick(View.OnClickListener viewOnClick);
}
