/*
 * One View.OnClickListener class handles clicks for many unrelated screens, adapters and view
 * models. The constructor stores an untyped target and a kind. On each click, onClick casts the
 * target to the class that kind names and calls that class's static handler with the target and
 * the clicked view. Because the target is held as Object, nothing checks at construction that
 * target and kind agree; the pairing is only tested by the cast when a click arrives.
 */
package ui.invite.handlers;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import ir.aldefen.telranix.android.redesign.features.diet.autogenerate.AutoGenerateCalorieMeterPlanViewModel;
import ir.aldefen.telranix.android.redesign.features.diet.changepackage.selectedpackage.SelectedPackageViewModel;
import ir.aldefen.telranix.android.redesign.features.faq.FaqAnswerFragment;
import ir.aldefen.telranix.android.redesign.features.faq.FaqQuestionFragment;
import ir.aldefen.telranix.android.redesign.features.faq.FaqUserAnswerFragment;
import ir.aldefen.telranix.android.redesign.features.faq.FaqUserQuestionFragment;
import ir.aldefen.telranix.android.redesign.features.food.ai.result.AiImageResultAdapter;
import ir.aldefen.telranix.android.redesign.features.food.ai.result.AiProcessedPlatesBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.food.AddFoodLogBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood.EditFoodLogBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.AddPersonalFoodLogBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.EditPersonalFoodLogBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.invite.InviteFriendFragment;
import ir.aldefen.telranix.android.redesign.features.shop.adapter.holder.ShopClientPackageViewHolder;
import ir.aldefen.telranix.android.redesign.features.shop.adapter.holder.ShopDiscountViewHolder;
import ir.aldefen.telranix.android.redesign.features.shop.subscription.CheckoutBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.shop.subscription.DiscountShopSuccessfulFragment;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking.steps.RecipeCookingStepsFragment;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.RecipeDetailViewModel;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.favlist.RecipeFavViewModel;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.search.RecipeSearchViewModel;
import ir.aldefen.telranix.android.redesign.features.teaching.workout.base.BaseWorkoutListFragment;
import ir.aldefen.telranix.android.redesign.features.teaching.workout.classes.WorkoutClassListFragment;
import ir.aldefen.telranix.android.redesign.features.teaching.workout.common.WorkoutListFragment;
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.TelranixBottomSheetComponentTimePicker;
import ir.aldefen.telranix.android.redesign.widget.components.snackbar.TelranixSnackbar;

/**
 * View.OnClickListener that passes the click to the captured target, chosen by an integer kind.
 */
public final class ViewClickDispatcher implements View.OnClickListener {

  /**
   * Selects the branch in onClick: 0 to 24 have explicit cases, and any other value goes to the
   * default handler.
   */
  public final int kind;
  /**
   * Typed as Object so one field can hold fragments, view models, view holders, an adapter or a
   * Snackbar; its runtime class must match the kind.
   */
  public final Object target;

  /**
   * No validation happens here. A target whose class does not fit the kind is accepted and fails
   * later with ClassCastException on the first click.
   */
  public ViewClickDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // Each case ends in break, so exactly one handler runs per click.
    switch (kind) {
      case 0:
        // Example: new ViewClickDispatcher(inviteFragment, 0) casts the target back to
        // InviteFriendFragment here. Passing that same fragment with kind 1 would instead throw
        // ClassCastException at the RecipeCookingStepsFragment cast.
        InviteFriendFragment.onInviteClick((InviteFriendFragment) target, view);
        break;
      case 1:
        RecipeCookingStepsFragment.onStepActionClick((RecipeCookingStepsFragment) target, view);
        break;
      case 2:
        FaqAnswerFragment.onAnswerActionClick((FaqAnswerFragment) target, view);
        break;
      case 3:
        FaqQuestionFragment.onQuestionActionClick((FaqQuestionFragment) target, view);
        break;
      case 4:
        FaqUserAnswerFragment.onUserAnswerActionClick((FaqUserAnswerFragment) target, view);
        break;
      case 5:
        FaqUserQuestionFragment.onUserQuestionActionClick((FaqUserQuestionFragment) target, view);
        break;
      case 6:
        // Cases 6 to 9 and 16 cast the target to a view model rather than a fragment, so the
        // listener must be built with the view model instance itself.
        RecipeDetailViewModel.onRecipeDetailClick((RecipeDetailViewModel) target, view);
        break;
      case 7:
        RecipeFavViewModel.onFavoriteRecipeClick((RecipeFavViewModel) target, view);
        break;
      case 8:
        RecipeSearchViewModel.onSearchResultClick((RecipeSearchViewModel) target, view);
        break;
      case 9:
        AutoGenerateCalorieMeterPlanViewModel.onPlanClick((AutoGenerateCalorieMeterPlanViewModel) target, view);
        break;
      case 10:
        TelranixBottomSheetComponentTimePicker.onConfirmClick((TelranixBottomSheetComponentTimePicker) target, view);
        break;
      case 11:
        // The handler is reached through the nested FooterViewHolder class, but the target is cast
        // to the enclosing AiImageResultAdapter. This kind must therefore be built with the
        // adapter itself, not a holder.
        AiImageResultAdapter.FooterViewHolder.onFooterClick((AiImageResultAdapter) target, view);
        break;
      case 12:
        AiProcessedPlatesBottomSheetFragment.onPlatesActionClick((AiProcessedPlatesBottomSheetFragment) target, view);
        break;
      case 13:
        // Cases 13 and 14 expect a view holder instance as the target.
        ShopClientPackageViewHolder.onPackageClick((ShopClientPackageViewHolder) target, view);
        break;
      case 14:
        ShopDiscountViewHolder.onDiscountClick((ShopDiscountViewHolder) target, view);
        break;
      case 15:
        ((TelranixSnackbar.Companion) null).onActionClick((Snackbar) target, view);
        break;
      case 16:
        SelectedPackageViewModel.onSelectedPackageClick((SelectedPackageViewModel) target, view);
        break;
      case 17:
        BaseWorkoutListFragment.onWorkoutListClick((BaseWorkoutListFragment) target, view);
        break;
      case 18:
        AddFoodLogBottomSheetFragment.onAddFoodLogClick((AddFoodLogBottomSheetFragment) target, view);
        break;
      case 19:
        EditFoodLogBottomSheetFragment.onEditFoodLogClick((EditFoodLogBottomSheetFragment) target, view);
        break;
      case 20:
        CheckoutBottomSheetFragment.onCheckoutClick((CheckoutBottomSheetFragment) target, view);
        break;
      case 21:
        DiscountShopSuccessfulFragment.onSuccessActionClick((DiscountShopSuccessfulFragment) target, view);
        break;
      case 22:
        WorkoutClassListFragment.onWorkoutClassClick((WorkoutClassListFragment) target, view);
        break;
      case 23:
        AddPersonalFoodLogBottomSheetFragment.onAddPersonalFoodLogClick((AddPersonalFoodLogBottomSheetFragment) target, view);
        break;
      case 24:
        EditPersonalFoodLogBottomSheetFragment.onEditPersonalFoodLogClick((EditPersonalFoodLogBottomSheetFragment) target, view);
        break;
      default:
        // The default covers kind 25 and every value outside 0 to 24, including negatives. In
        // those cases the target must be a WorkoutListFragment, or the cast throws.
        WorkoutListFragment.onWorkoutClick((WorkoutListFragment) target, view);
        break;
    }
  }
}
