/*
 * Maps an integer kind to one of thirty branches and, when invoked with no arguments, casts the
 * stored target to that branch's type and returns the result of the matching static provideValue
 * method. The target is typed as Object so that one class can serve bottom sheets, fragments, an
 * activity, an adapter and a tooltip handler. The kind chosen at construction is the only link
 * between the target and its expected type. Nothing checks that pairing early, so a mismatch shows
 * up only when invoke runs, as a ClassCastException from the cast.
 */
package app.exercise.suggestion;

import ir.aldefen.telranix.android.redesign.features.aboutus.AboutUsTelranixFragment;
import ir.aldefen.telranix.android.redesign.features.challenge.ChallengeDetailFragment;
import ir.aldefen.telranix.android.redesign.features.challenge.FastingBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.dashboard.adapter.DashboardDietDayMealsAdapter;
import ir.aldefen.telranix.android.redesign.features.diet.autogenerate.AutoGenerateCalorieMeterPlanFragment;
import ir.aldefen.telranix.android.redesign.features.diet.autogenerate.AutoGenerateCalorieMeterPlanFragment$onViewCreated$callback$1;
import ir.aldefen.telranix.android.redesign.features.diet.changepackage.ChangePackageBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.diet.changepackage.ChangePackageBottomSheetFragment$setupAdapter$1;
import ir.aldefen.telranix.android.redesign.features.diet.changestartday.ChangeTortaTorDayBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.AddExerciseLogBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.AddQuickExerciseLogBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.ExerciseLogActionsBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.exercise.goalactivity.ActivityGoalFragment;
import ir.aldefen.telranix.android.redesign.features.feedback.RateUsPopupFragment;
import ir.aldefen.telranix.android.redesign.features.food.FoodActivity;
import ir.aldefen.telranix.android.redesign.features.food.ai.result.TooltipHandler;
import ir.aldefen.telranix.android.redesign.features.food.ai.result.TooltipQueue;
import ir.aldefen.telranix.android.redesign.features.food.ai.voice.AiVoiceResultFragment;
import ir.aldefen.telranix.android.redesign.features.food.ai.voice.ConvertedVoiceLogFragment;
import ir.aldefen.telranix.android.redesign.features.food.foodlog.FoodLogActionsBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.home.ShortcutFragment;
import ir.aldefen.telranix.android.redesign.features.invite.InviteFriendInnerFragment;
import ir.aldefen.telranix.android.redesign.features.profile.EditActivityLevelBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.profile.EditDietMethodBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.profile.EditDifficultyBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.profile.EditDiseasesBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.profile.EditHatedFoodsBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.profile.EditSpecialTypeBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking.RecipeCookingFragment;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.addingredienttoshoppinglist.AddIngredientToShoppingListBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.unit.RecipeUnitListBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.teaching.workout.WorkoutFragment;
import ir.aldefen.telranix.android.redesign.features.weight.history.WeightLogHistoryFragment;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callback that forwards to a value provider of {@code target}, chosen by {@code kind}.
 */
public final class FragmentActionCallback implements Function0 {
    /**
     * Set once at construction. Values 0 to 28 select a named branch, and every other value falls
     * to the default.
     */
    public final int kind;
    /**
     * Held as Object and cast only inside invoke. It must be an instance of the type its kind
     * selects, or null.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second. Nothing is validated here, so a wrong pair is
     * built without error and fails only on invoke.
     */
    public FragmentActionCallback(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call casts again and calls the provider again, with no caching. For example, new
        // FragmentActionCallback(sheet, 7).invoke() casts sheet to FastingBottomSheetFragment and
        // returns FastingBottomSheetFragment.provideValue(sheet).
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 target the same exercise log sheets whose one-argument handlers are
                // routed by the other callbacks in this package.
                return AddExerciseLogBottomSheetFragment.provideValue((AddExerciseLogBottomSheetFragment) this.target);
            case 1:
                return AddQuickExerciseLogBottomSheetFragment.provideValue((AddQuickExerciseLogBottomSheetFragment) this.target);
            case 2:
                return ExerciseLogActionsBottomSheetFragment.provideValue((ExerciseLogActionsBottomSheetFragment) this.target);
            case 3:
                return ShortcutFragment.provideValue((ShortcutFragment) this.target);
            case 4:
                return ActivityGoalFragment.provideValue((ActivityGoalFragment) this.target);
            case 5:
                return RecipeCookingFragment.provideValue((RecipeCookingFragment) this.target);
            case 6:
                return ChallengeDetailFragment.provideValue((ChallengeDetailFragment) this.target);
            case 7:
                return FastingBottomSheetFragment.provideValue((FastingBottomSheetFragment) this.target);
            case 8:
                return InviteFriendInnerFragment.provideValue((InviteFriendInnerFragment) this.target);
            case 9:
                return WeightLogHistoryFragment.provideValue((WeightLogHistoryFragment) this.target);
            case 10:
                return AddIngredientToShoppingListBottomSheetFragment.provideValue((AddIngredientToShoppingListBottomSheetFragment) this.target);
            case 11:
                return RateUsPopupFragment.provideValue((RateUsPopupFragment) this.target);
            case 12:
                return EditActivityLevelBottomSheetFragment.provideValue((EditActivityLevelBottomSheetFragment) this.target);
            case 13:
                return EditDietMethodBottomSheetFragment.provideValue((EditDietMethodBottomSheetFragment) this.target);
            case 14:
                return EditDifficultyBottomSheetFragment.provideValue((EditDifficultyBottomSheetFragment) this.target);
            case 15:
                return EditDiseasesBottomSheetFragment.provideValue((EditDiseasesBottomSheetFragment) this.target);
            case 16:
                return EditHatedFoodsBottomSheetFragment.provideValue((EditHatedFoodsBottomSheetFragment) this.target);
            case 17:
                return EditSpecialTypeBottomSheetFragment.provideValue((EditSpecialTypeBottomSheetFragment) this.target);
            case 18:
                return RecipeUnitListBottomSheetFragment.provideValue((RecipeUnitListBottomSheetFragment) this.target);
            case 19:
                // The provider is declared on the adapter's ViewHolder type, but it receives the
                // adapter itself, so kind 19 must be built with a DashboardDietDayMealsAdapter and
                // not with a holder.
                return DashboardDietDayMealsAdapter.ViewHolder.provideValue((DashboardDietDayMealsAdapter) this.target);
            case 20:
                return FoodActivity.provideValue((FoodActivity) this.target);
            case 21:
                // The provider sits on a separately named type, but the target stays the
                // AutoGenerateCalorieMeterPlanFragment itself. Kind 22 below follows the same
                // pattern for ChangePackageBottomSheetFragment.
                return AutoGenerateCalorieMeterPlanFragment$onViewCreated$callback$1.provideValue((AutoGenerateCalorieMeterPlanFragment) this.target);
            case 22:
                return ChangePackageBottomSheetFragment$setupAdapter$1.provideValue((ChangePackageBottomSheetFragment) this.target);
            case 23:
                // TooltipQueue supplies the provider, but the target is cast to TooltipHandler, so
                // kind 23 needs a handler instance.
                return TooltipQueue.provideValue((TooltipHandler) this.target);
            case 24:
                return WorkoutFragment.provideValue((WorkoutFragment) this.target);
            case 25:
                return AiVoiceResultFragment.provideValue((AiVoiceResultFragment) this.target);
            case 26:
                return ConvertedVoiceLogFragment.provideValue((ConvertedVoiceLogFragment) this.target);
            case 27:
                return FoodLogActionsBottomSheetFragment.provideValue((FoodLogActionsBottomSheetFragment) this.target);
            case 28:
                return AboutUsTelranixFragment.provideValue((AboutUsTelranixFragment) this.target);
            // Covers kind 29 and any value outside 0 to 28. An unknown kind therefore casts target
            // to ChangeTortaTorDayBottomSheetFragment, which throws unless target is that sheet
            // or null.
            default:
                return ChangeTortaTorDayBottomSheetFragment.provideValue((ChangeTortaTorDayBottomSheetFragment) this.target);
        }
    }
}
