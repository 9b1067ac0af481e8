/*
 * Lets one Kotlin Function1 class stand in for twenty unrelated callbacks across view models,
 * fragments, services and the application class. The selector fixed at construction picks a static
 * handler. Target is cast to the type that handler expects, the argument is cast to its parameter
 * type, and the handler's result is returned as is. A selector and target that do not match make
 * the cast throw ClassCastException when invoke runs, not at construction.
 */
package recipe.detail.lambdas;

import android.content.Context;

import ir.aldefen.telranix.android.data.step.counter.calculation.StepCounter;
import ir.aldefen.telranix.android.data.step.counter.receiver.ResetStepCounterReceiver;
import ir.aldefen.telranix.android.data.step.counter.util.StepCounterService;
import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData;
import ir.aldefen.telranix.android.domain.shop.packages.model.Terminal;
import ir.aldefen.telranix.android.domain.shop.subscription.model.SubscriptionStateModel;
import ir.aldefen.telranix.android.redesign.app.TelranixApplication;
import ir.aldefen.telranix.android.redesign.features.aboutus.AboutUsTelranixFragment;
import ir.aldefen.telranix.android.redesign.features.dashboard.adapter.AiTileItem;
import ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel.DashboardViewModel2;
import ir.aldefen.telranix.android.redesign.features.diet.autogenerate.AutoGenerateCalorieMeterPlanFragment;
import ir.aldefen.telranix.android.redesign.features.food.ai.onboarding.AIOnboardingFragment;
import ir.aldefen.telranix.android.redesign.features.food.ai.result.AiProcessedPlatesBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.food.ai.voice.AiVoiceResultFragment;
import ir.aldefen.telranix.android.redesign.features.food.ai.voice.LoadingVoiceLogFragment;
import ir.aldefen.telranix.android.redesign.features.food.ai.voice.RecordFragment;
import ir.aldefen.telranix.android.redesign.features.food.ai.voice.VoiceLogViewModel;
import ir.aldefen.telranix.android.redesign.features.food.ai.voice.VoiceOnboardingFragment;
import ir.aldefen.telranix.android.redesign.features.profile.EditActivityLevelBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.profile.EditSpecialTypeBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.shop.ShopAutoRenewalFragment;
import ir.aldefen.telranix.android.redesign.features.shop.subscription.CheckoutBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.RecipeDetailViewModel;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.addingredienttoshoppinglist.AddIngredientToShoppingListBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.favlist.RecipeFavFragment;
import ir.aldefen.telranix.android.redesign.helper.IntentHelper;
import ir.aldefen.telranix.android.redesign.util.SharedPrefs;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import org.koin.core.KoinApplication;

public final class DispatchingLambda implements Function1 {
    /**
     * Chooses the branch in invoke: 0 through 18 map to fixed handlers, and every other value,
     * including negatives, goes to the checkout handler.
     */
    public final int selector;
    /**
     * Held as Object because its type varies by branch: usually a fragment or view model, but a
     * Job for selector 1, a Context for 3, a String array for 8 and a FoodLogWithFoodData for 13.
     */
    public final Object target;

    /**
     * Nothing checks the target's type here; a mismatch surfaces only on the first invoke.
     */
    public DispatchingLambda(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // Selectors 0, 5, 6, 7 and 9 all take a List argument but go to different owners,
                // so the selector alone, not the argument type, decides the handler.
                return RecipeDetailViewModel.loadData$lambda$0((RecipeDetailViewModel) this.target, (List) obj);
            case 1:
                // Here the argument is a Throwable; a null value passes the cast and reaches the
                // handler as null.
                return ResetStepCounterReceiver.observeIncomingIntent$lambda$13((Job) this.target, (Throwable) obj);
            case 2:
                return AddIngredientToShoppingListBottomSheetFragment.initEvents$lambda$7((AddIngredientToShoppingListBottomSheetFragment) this.target, (Boolean) obj);
            case 3:
                // Here the target is only a Context, while the SharedPrefs instance arrives as the
                // argument.
                return IntentHelper.Companion.skyrooIntent$lambda$0((Context) this.target, (SharedPrefs) obj);
            case 4:
                return StepCounterService.onLocationChanged$lambda$13((StepCounterService) this.target, (StepCounter) obj);
            case 5:
                return EditActivityLevelBottomSheetFragment.initObservers$lambda$5((EditActivityLevelBottomSheetFragment) this.target, (List) obj);
            case 6:
                return EditSpecialTypeBottomSheetFragment.initObservers$lambda$2((EditSpecialTypeBottomSheetFragment) this.target, (List) obj);
            case 7:
                return RecipeFavFragment.initViews$lambda$8((RecipeFavFragment) this.target, (List) obj);
            case 8:
                // The argument is cast to Integer without unboxing, so a null Integer reaches the
                // handler instead of throwing here.
                return DashboardViewModel2.loadData$lambda$20$lambda$0((String[]) this.target, (Integer) obj);
            case 9:
                return AIOnboardingFragment.init$lambda$0((AIOnboardingFragment) this.target, (List) obj);
            case 10:
                return ShopAutoRenewalFragment.updateView$lambda$6((ShopAutoRenewalFragment) this.target, (SubscriptionStateModel) obj);
            case 11:
                return AutoGenerateCalorieMeterPlanFragment.init$lambda$1((AutoGenerateCalorieMeterPlanFragment) this.target, (Boolean) obj);
            case 12:
                return AiProcessedPlatesBottomSheetFragment.initObservers$lambda$5((AiProcessedPlatesBottomSheetFragment) this.target, (AiTileItem.ProcessingItem) obj);
            case 13:
                // Both the captured target and the argument are FoodLogWithFoodData, so the
                // handler receives two values of the same type.
                return AiVoiceResultFragment.handleLoggedFood$lambda$6((FoodLogWithFoodData) this.target, (FoodLogWithFoodData) obj);
            case 14:
                // Selectors 14 and 15 both accept a VoiceLogViewModel.State but route it to
                // different fragments.
                return LoadingVoiceLogFragment.initObservers$lambda$2((LoadingVoiceLogFragment) this.target, (VoiceLogViewModel.State) obj);
            case 15:
                return RecordFragment.initObservers$lambda$0((RecordFragment) this.target, (VoiceLogViewModel.State) obj);
            case 16:
                return VoiceOnboardingFragment.initObservers$lambda$2((VoiceOnboardingFragment) this.target, (Boolean) obj);
            case 17:
                // The argument is the KoinApplication passed in, with the application instance
                // captured as target.
                return TelranixApplication.startKoin$lambda$11((TelranixApplication) this.target, (KoinApplication) obj);
            case 18:
                return AboutUsTelranixFragment.subscribeObservers$lambda$3((AboutUsTelranixFragment) this.target, (SharedPrefs) obj);
            // Reached by any selector outside 0 through 18.
            default:
                return CheckoutBottomSheetFragment.initViews$lambda$6((CheckoutBottomSheetFragment) this.target, (Terminal) obj);
        }
    }
}
