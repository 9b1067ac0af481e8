/*
 * Packs thirty unrelated single-argument callbacks into one Function1 class, where a final kind
 * field chooses which one invoke runs. Most kinds receive a Koin Module and call the function that
 * declares one feature's definitions into it, such as app open, campaign, food, workout, GLP-1,
 * Room, Retrofit, water or the main screen. The others handle values from elsewhere: purchase
 * customer info and errors, a water log error message, favorite exercise save and delete results,
 * remote config fetch settings, a setup draft, an Auth for the main activity, AI food log items
 * and GLP-1 responses. invoke casts its argument to the type the chosen branch expects and returns
 * that branch's result.
 */
package app.koin;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

import ir.aldefen.telranix.android.data.glp1.remote.Glp1CourseRemoteRepository;
import ir.aldefen.telranix.android.data.glp1.remote.model.Glp1DashboardResponse;
import ir.aldefen.telranix.android.data.glp1.remote.model.MedicationIntentResponse;
import ir.aldefen.telranix.android.domain.food.GetAllFoodLogByDate;
import ir.aldefen.telranix.android.domain.food.GetAllFoodLogByDateAndMeal;
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogItem;
import ir.aldefen.telranix.android.domain.glp1.Glp1SetupDraft;
import ir.aldefen.telranix.android.redesign.features.base.BaseViewModel;
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.RetrofitModuleKt;
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.RoomModuleKt;
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.SyncDataModuleKt;
import ir.aldefen.telranix.android.redesign.features.calorienet.koinmodule.CalorieNetKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.exercise.ExerciseBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.koinmodule.ExerciseKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.food.koinmodule.FoodKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.food.koinmodule.PersonalFoodModuleKt;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1ModuleKt;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1RemoteRollout;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupFragment;
import ir.aldefen.telranix.android.redesign.features.home.MainActivity;
import ir.aldefen.telranix.android.redesign.features.home.koinmodule.MainModuleKt;
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.AppOpenModuleKt;
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.CampaignModuleKt;
import ir.aldefen.telranix.android.redesign.features.splash.koinmodule.UserScenarioKt;
import ir.aldefen.telranix.android.redesign.features.splash.model.Auth;
import ir.aldefen.telranix.android.redesign.features.step.koinmodule.StepReportKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.target.TargetKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.teaching.workout.koin.WorkoutKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.tracking.koinmodule.TrackingKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.water.waterlog.NewAddWaterLogFragment;
import ir.aldefen.telranix.android.redesign.features.water.waterlog.koinmodule.WaterKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.webview.koinmodule.WebViewKoinModuleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public final class ModuleCallbackDispatcher implements Function1 {
    /**
     * The expected argument type depends on kind, so each kind must be paired with a matching
     * input. For example, kind 7 needs a CustomerInfo and kind 14 a
     * FirebaseRemoteConfigSettings.Builder. A mismatched object throws ClassCastException inside
     * invoke, not at construction.
     */
    public final int kind;

    public ModuleCallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 7, 8, 10 to 12, 14, 15, 22 to 24, 28 and the default take non-Module arguments.
        // The remaining eighteen kinds all expect a Koin Module.
        switch (kind) {
            case 0:
                return AppOpenModuleKt.declareDefinitions((Module) obj);
            case 1:
                return CampaignModuleKt.declareDefinitions((Module) obj);
            case 2:
                return UserScenarioKt.declareDefinitions((Module) obj);
            case 3:
                return FoodKoinModuleKt.declareFoodModules((Module) obj);
            case 4:
                return PersonalFoodModuleKt.declarePersonalFoodDefinitions((Module) obj);
            case 5:
                return WorkoutKoinModuleKt.defineWorkoutModule((Module) obj);
            case 6:
                return TrackingKoinModuleKt.defineTrackingModule((Module) obj);
            case 7:
                // Kinds 7 and 8 each take one of the two RevenueCat result types, a CustomerInfo
                // or a PurchasesError, and pass it to BaseViewModel.
                return BaseViewModel.ignoreCustomerInfo((CustomerInfo) obj);
            case 8:
                return BaseViewModel.ignorePurchasesError((PurchasesError) obj);
            case 9:
                return StepReportKoinModuleKt.registerStepLogDefinitions((Module) obj);
            case 10:
                return NewAddWaterLogFragment.onWaterLogError((String) obj);
            case 11:
                // Kinds 11 and 12 receive Unit, so the handler gets no payload, only the fact that
                // it was called.
                return ExerciseBottomSheetFragment.logSaveFavoriteSuccess((Unit) obj);
            case 12:
                return ExerciseBottomSheetFragment.logDeleteFavoriteSuccess((Unit) obj);
            case 13:
                return Glp1ModuleKt.defineGlp1Module((Module) obj);
            case 14:
                return Glp1RemoteRollout.applyFetchSettings((FirebaseRemoteConfigSettings.Builder) obj);
            case 15:
                return Glp1SetupFragment.acceptDisclaimer((Glp1SetupDraft) obj);
            case 16:
                return TargetKoinModuleKt.declareTargetViewModel((Module) obj);
            case 17:
                return RetrofitModuleKt.defineBeans((Module) obj);
            case 18:
                return RoomModuleKt.defineRoomDefinitions((Module) obj);
            case 19:
                return SyncDataModuleKt.configureModule((Module) obj);
            case 20:
                return WaterKoinModuleKt.defineWaterKoinModule((Module) obj);
            case 21:
                return ExerciseKoinModuleKt.defineExerciseModule((Module) obj);
            case 22:
                return MainActivity.identifyAnalyticsUser((Auth) obj);
            case 23:
                // Kinds 23 and 24 both take an AiFoodLogItem but call functions on two different
                // classes. The food name text for the by-date and by-date-and-meal cases therefore
                // comes from separate code.
                return GetAllFoodLogByDate.foodNameOf((AiFoodLogItem) obj);
            case 24:
                return GetAllFoodLogByDateAndMeal.getFoodNameText((AiFoodLogItem) obj);
            case 25:
                return WebViewKoinModuleKt.configureModule((Module) obj);
            case 26:
                return CalorieNetKoinModuleKt.installCalorieNetModule((Module) obj);
            case 27:
                return MainModuleKt.configureMainModule((Module) obj);
            case 28:
                return Glp1CourseRemoteRepository.mapHasMedicationIntent((MedicationIntentResponse) obj);
            // The default serves kind 29 and any value outside 0 to 28, and it casts to
            // Glp1DashboardResponse. An unknown kind given any other argument type therefore ends
            // in ClassCastException.
            default:
                return Glp1CourseRemoteRepository.mapDashboard((Glp1DashboardResponse) obj);
        }
    }
}
