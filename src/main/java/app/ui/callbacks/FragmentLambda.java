/*
 * Packs many zero-argument Kotlin callbacks into one Function0 class. Each instance pairs a
 * receiver object with an integer case, and invoke passes that receiver to one static method on
 * the receiver's class and returns whatever that method returns. Both fields are final, so the
 * case and receiver are fixed when the callback is built. The switch has thirty branches, 0 to 28
 * plus the default, and many of them call a method named like createAdapter.
 */
package app.ui.callbacks;

import ir.aldefen.telranix.android.redesign.features.account.loadData.LoadDataFragment;
import ir.aldefen.telranix.android.redesign.features.account.signup.ActivationBarriersFragment;
import ir.aldefen.telranix.android.redesign.features.account.signup.AdditionalGoalsFragment;
import ir.aldefen.telranix.android.redesign.features.account.signup.GoalSelectionFragment;
import ir.aldefen.telranix.android.redesign.features.account.signup.ReferralBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.account.signup.WeightFragment;
import ir.aldefen.telranix.android.redesign.features.diet.generation.DietSelectDifficultyFragment;
import ir.aldefen.telranix.android.redesign.features.diet.generation.DietSelectDiseaseFragment;
import ir.aldefen.telranix.android.redesign.features.diet.generation.DietSelectHatedFoodFragment;
import ir.aldefen.telranix.android.redesign.features.diet.generation.DietSelectMethodFragment;
import ir.aldefen.telranix.android.redesign.features.diet.generation.DietSelectSpecialTypeFragment;
import ir.aldefen.telranix.android.redesign.features.diet.generation.DietSelectStartDayFragment;
import ir.aldefen.telranix.android.redesign.features.diet.generation.FragmentBmiResult;
import ir.aldefen.telranix.android.redesign.features.diet.generation.FragmentDietDailyFasting;
import ir.aldefen.telranix.android.redesign.features.diet.generation.FragmentDietHourlyFasting;
import ir.aldefen.telranix.android.redesign.features.diet.generation.adapter.DietTypesCategoryAdapter;
import ir.aldefen.telranix.android.redesign.features.diet.generation.bottomsheet.EditTortaTorDayBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.emojis.EmojiBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.exercise.DashboardActivityView;
import ir.aldefen.telranix.android.redesign.features.food.report.FoodReportBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1EditRecordFieldSheet;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1HistoryDialog;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1PreviousPeriodsSheet;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentCompanionFragment;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1WeightChart;
import ir.aldefen.telranix.android.redesign.features.step.DashboardStepView;
import ir.aldefen.telranix.android.redesign.features.step.StepReportFragment;
import ir.aldefen.telranix.android.redesign.features.target.TargetFragment;
import ir.aldefen.telranix.android.redesign.features.water.DashboardWaterView;
import ir.aldefen.telranix.android.redesign.features.water.goalwater.WaterGoalFragment;

import kotlin.jvm.functions.Function0;

// Shared no-argument callback; caseIndex selects which target method runs.
public final class FragmentLambda implements Function0 {
    /**
     * Selects the branch in invoke: values 0 to 28 have their own case, and any other value,
     * negatives included, takes the default.
     */
    public final int caseIndex;
    /**
     * Receiver passed to the chosen method. It must be an instance of the class that its case
     * casts to, or invoke throws ClassCastException before any call is made.
     */
    public final Object target;

    /**
     * The receiver comes first and the case second, the reverse of the field order; swapping the
     * arguments does not compile because an Object cannot be passed as an int.
     */
    public FragmentLambda(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    /**
     * Returns the static method's result unchanged, typed as Object because Function0 is used
     * without a type argument.
     */
    @Override
    public final Object invoke() {
        // Example: new FragmentLambda(bmiFragment, 7), with a FragmentBmiResult, casts the
        // receiver and returns FragmentBmiResult.proceedAfterConfirm(bmiFragment); the same case
        // given a LoadDataFragment throws ClassCastException instead.
        switch (this.caseIndex) {
            case 0:
                return LoadDataFragment.createUserFeedbackAdapter((LoadDataFragment) this.target);
            case 1:
                return DietSelectDifficultyFragment.createAdapter((DietSelectDifficultyFragment) this.target);
            case 2:
                return DietSelectDiseaseFragment.createAdapter((DietSelectDiseaseFragment) this.target);
            case 3:
                return DietSelectHatedFoodFragment.createAdapter((DietSelectHatedFoodFragment) this.target);
            case 4:
                return DietSelectMethodFragment.createAdapter((DietSelectMethodFragment) this.target);
            case 5:
                return DietSelectSpecialTypeFragment.createAdapter((DietSelectSpecialTypeFragment) this.target);
            case 6:
                return DietSelectStartDayFragment.createAdapter((DietSelectStartDayFragment) this.target);
            case 7:
                return FragmentBmiResult.proceedAfterConfirm((FragmentBmiResult) this.target);
            case 8:
                return FragmentDietDailyFasting.createAdapter((FragmentDietDailyFasting) this.target);
            case 9:
                return FragmentDietHourlyFasting.createAdapter((FragmentDietHourlyFasting) this.target);
            // Case 10's receiver is the nested DietTypesCategoryAdapter.ViewHolder, not a
            // fragment, so each case sets its own receiver type and no common type is shared.
            case 10:
                return DietTypesCategoryAdapter.ViewHolder.createAdapter((DietTypesCategoryAdapter.ViewHolder) this.target);
            case 11:
                return ActivationBarriersFragment.createAdapter((ActivationBarriersFragment) this.target);
            case 12:
                return AdditionalGoalsFragment.createAdapter((AdditionalGoalsFragment) this.target);
            case 13:
                return GoalSelectionFragment.createAdapter((GoalSelectionFragment) this.target);
            case 14:
                return ReferralBottomSheetFragment.initInviteFriendSharedPreference((ReferralBottomSheetFragment) this.target);
            case 15:
                return WeightFragment.provideAfterRegistrationPreference((WeightFragment) this.target);
            case 16:
                return EditTortaTorDayBottomSheetFragment.createAdapter((EditTortaTorDayBottomSheetFragment) this.target);
            case 17:
                return FoodReportBottomSheetFragment.navigateToFoodFactSuggestion((FoodReportBottomSheetFragment) this.target);
            // Cases 18, 20 and 23 take dashboard view classes as receivers rather than fragments.
            case 18:
                return DashboardStepView.createAdapter((DashboardStepView) this.target);
            // Cases 19 and 21 call methods named for dismiss and confirm events, and invoke still
            // returns their result like every other case.
            case 19:
                return StepReportFragment.onDualOptionDismissed((StepReportFragment) this.target);
            case 20:
                return DashboardWaterView.createWaterAdapter((DashboardWaterView) this.target);
            case 21:
                return WaterGoalFragment.onCancelGoalConfirmed((WaterGoalFragment) this.target);
            case 22:
                return EmojiBottomSheetFragment.getEmojiHelper((EmojiBottomSheetFragment) this.target);
            case 23:
                return DashboardActivityView.createAdapter((DashboardActivityView) this.target);
            // Cases 24 and 25 call a same-named method, modelOwner, on two different classes, and
            // the cast decides which of them runs.
            case 24:
                return Glp1EditRecordFieldSheet.modelOwner((Glp1EditRecordFieldSheet) this.target);
            case 25:
                return Glp1HistoryDialog.modelOwner((Glp1HistoryDialog) this.target);
            case 26:
                return Glp1PreviousPeriodsSheet.provideLazyValue((Glp1PreviousPeriodsSheet) this.target);
            case 27:
                return Glp1TreatmentCompanionFragment.createRecordFormat((Glp1TreatmentCompanionFragment) this.target);
            case 28:
                return Glp1WeightChart.createStepColors((Glp1WeightChart) this.target);
            // Case 29 and every unlisted value go to TargetFragment, so an out-of-range index does
            // not fail on its own; it fails only when the receiver is not a TargetFragment.
            default:
                return TargetFragment.onDoseSavedViewCompanion((TargetFragment) this.target);
        }
    }
}
