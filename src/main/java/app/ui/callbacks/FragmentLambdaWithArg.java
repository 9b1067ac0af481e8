/*
 * Packs many one-argument Kotlin callbacks into one Function1 class. Each instance pairs a
 * captured object with an integer case, and invoke casts both that object and the incoming
 * argument to the types its case needs, then returns the result of one static method. The case and
 * the captured object are final and set once. The captured object is often a fragment, but several
 * cases capture a plain value instead, such as a Bundle, a list, a data model, a view binding or a
 * Kotlin library collection, and pass it along with the argument.
 */
package app.ui.callbacks;

import android.os.Bundle;

import ir.aldefen.telranix.android.domain.account.referral.model.ReferralModel;
import ir.aldefen.telranix.android.domain.appopen.model.SupportInfoModel;
import ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyDomain;
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeMethodsModel;
import ir.aldefen.telranix.android.domain.glp1.Glp1Medication;
import ir.aldefen.telranix.android.domain.glp1.Glp1SetupDraft;
import ir.aldefen.telranix.android.domain.glp1.Glp1Site;
import ir.aldefen.telranix.android.domain.glp1.Glp1Usage;
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetGlp1WeightLogBinding;
import ir.aldefen.telranix.android.redesign.features.account.loadData.LoadDataFragment;
import ir.aldefen.telranix.android.redesign.features.account.signup.InfoFragment;
import ir.aldefen.telranix.android.redesign.features.account.signup.ReferralBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.diet.generation.DietSelectDifficultyFragment;
import ir.aldefen.telranix.android.redesign.features.diet.generation.DietSelectMethodFragment;
import ir.aldefen.telranix.android.redesign.features.diet.generation.DietWeightChartFragment;
import ir.aldefen.telranix.android.redesign.features.diet.generation.FragmentBmiResult;
import ir.aldefen.telranix.android.redesign.features.diet.generation.bottomsheet.EditTortaTorDayBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.diet.model.DietWeightChartModel;
import ir.aldefen.telranix.android.redesign.features.exercise.viewpager.BookmarkedExerciseFragment;
import ir.aldefen.telranix.android.redesign.features.faq.FaqUserQuestionFragment;
import ir.aldefen.telranix.android.redesign.features.food.report.FoodReportBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.food.section.BookmarkedFoodFragment;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1EditHistoryBottomSheet;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1EditRecordFieldSheet;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1LogInjectionSheet;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupFragment;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupViewModel;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentAccessUiState;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentCompanionFragment;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentUiState;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1WeightLogSheet;
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashViewModel;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking.RecipeCookingFragment;
import ir.aldefen.telranix.android.redesign.features.weight.WeightReportFragment;
import ir.aldefen.telranix.android.redesign.features.weight.history.WeightLogHistoryFragment;
import ir.aldefen.telranix.android.redesign.util.SharedPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatcherMatchResult$groups$1;

// Shared one-argument callback; caseIndex selects which target method runs.
public final class FragmentLambdaWithArg implements Function1 {
    /**
     * Values 0 to 28 have their own case; any other value, negatives included, takes the default
     * to FaqUserQuestionFragment.
     */
    public final int caseIndex;
    /**
     * First argument of each static call. Its required class differs per case, and a mismatch
     * throws ClassCastException inside invoke.
     */
    public final Object target;

    public FragmentLambdaWithArg(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    /**
     * Both casts run before the call, so a wrong argument type fails here rather than inside the
     * target method. A null argument passes any of these casts unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        // Example: with case 15 and a Glp1EditRecordFieldSheet captured, invoke(42L) casts the
        // argument to Long and calls Glp1EditRecordFieldSheet.onDatePicked(sheet, 42L); invoke(42)
        // passes an Integer and throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return LoadDataFragment.onAllDataReceived((LoadDataFragment) this.target, (Boolean) obj);
            case 1:
                return DietSelectDifficultyFragment.onDifficultyChanged((DietSelectDifficultyFragment) this.target, (DifficultyDomain) obj);
            case 2:
                return DietSelectMethodFragment.onMethodsLoaded((DietSelectMethodFragment) this.target, (DietTypeMethodsModel) obj);
            case 3:
                return DietWeightChartFragment.onWeightChartModelReceived((DietWeightChartFragment) this.target, (DietWeightChartModel) obj);
            case 4:
                return FragmentBmiResult.onUserProfileReceived((FragmentBmiResult) this.target, (ProfileModel) obj);
            // Cases 5 and 6 capture Kotlin's AbstractCollection and AbstractMap. Case 6 requires a
            // Map.Entry, while case 5 passes the argument on without a cast.
            case 5:
                return AbstractCollection.a((AbstractCollection) this.target, obj);
            case 6:
                return AbstractMap.a((AbstractMap) this.target, (Map.Entry) obj);
            // Case 7 reverses the usual roles: the captured value is a SupportInfoModel, and the
            // argument is the SharedPrefs instance.
            case 7:
                return SplashViewModel.savePhoneAndEmail((SupportInfoModel) this.target, (SharedPrefs) obj);
            case 8:
                return InfoFragment.showReferralSuccess((InfoFragment) this.target, (String) obj);
            case 9:
                return ReferralBottomSheetFragment.onReferralResponse((ReferralBottomSheetFragment) this.target, (ReferralModel) obj);
            case 10:
                return EditTortaTorDayBottomSheetFragment.onStartDayModelsChanged((EditTortaTorDayBottomSheetFragment) this.target, (List) obj);
            case 11:
                return FoodReportBottomSheetFragment.showSubmittedSnackbar((FoodReportBottomSheetFragment) this.target, (Unit) obj);
            // Case 12 captures an instance of MatcherMatchResult$groups$1 from kotlin.text and
            // requires an Integer argument.
            case 12:
                return MatcherMatchResult$groups$1.b((MatcherMatchResult$groups$1) this.target, (Integer) obj);
            case 13:
                return BookmarkedFoodFragment.onFavoriteFoodsChanged((BookmarkedFoodFragment) this.target, (List) obj);
            case 14:
                return Glp1EditHistoryBottomSheet.onTreatmentStateChanged((Glp1EditHistoryBottomSheet) this.target, (Glp1TreatmentUiState) obj);
            case 15:
                return Glp1EditRecordFieldSheet.onDatePicked((Glp1EditRecordFieldSheet) this.target, (Long) obj);
            case 16:
                return Glp1LogInjectionSheet.onTreatmentStateChanged((Glp1LogInjectionSheet) this.target, (Glp1TreatmentUiState) obj);
            // Cases 17 to 21 all take a Glp1SetupDraft argument and capture the value passed with
            // it: a Bundle, a Glp1Site, a Glp1Usage, a Glp1Medication or a List.
            case 17:
                return Glp1SetupFragment.withReminderTime((Bundle) this.target, (Glp1SetupDraft) obj);
            case 18:
                return Glp1SetupFragment.withSite((Glp1Site) this.target, (Glp1SetupDraft) obj);
            case 19:
                return Glp1SetupFragment.withUsage((Glp1Usage) this.target, (Glp1SetupDraft) obj);
            case 20:
                return Glp1SetupFragment.withMedication((Glp1Medication) this.target, (Glp1SetupDraft) obj);
            case 21:
                return Glp1SetupViewModel.nextStepDraft((List) this.target, (Glp1SetupDraft) obj);
            case 22:
                return Glp1TreatmentCompanionFragment.onAccessStateChanged((Glp1TreatmentCompanionFragment) this.target, (Glp1TreatmentAccessUiState) obj);
            // Case 23 captures a BottomSheetGlp1WeightLogBinding instead of the sheet, while case
            // 24 captures the Glp1WeightLogSheet itself; both take a Boolean.
            case 23:
                return Glp1WeightLogSheet.bindSavingState((BottomSheetGlp1WeightLogBinding) this.target, (Boolean) obj);
            case 24:
                return Glp1WeightLogSheet.onWeightSaved((Glp1WeightLogSheet) this.target, (Boolean) obj);
            case 25:
                return RecipeCookingFragment.publishBookmark((RecipeCookingFragment) this.target, (Boolean) obj);
            // Case 26 casts to ArrayList, so any other List implementation is rejected, unlike the
            // List casts in cases 10, 13, 27 and 28.
            case 26:
                return WeightReportFragment.onChartDataChanged((WeightReportFragment) this.target, (ArrayList) obj);
            case 27:
                return BookmarkedExerciseFragment.onFavoriteListLoaded((BookmarkedExerciseFragment) this.target, (List) obj);
            case 28:
                return WeightLogHistoryFragment.updateLogs((WeightLogHistoryFragment) this.target, (List) obj);
            // Case 29 and any unlisted index require a FaqUserQuestionFragment and a kotlin.Pair.
            default:
                return FaqUserQuestionFragment.onSeenStatusChanged((FaqUserQuestionFragment) this.target, (Pair) obj);
        }
    }
}
