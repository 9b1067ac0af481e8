/*
 * A single Function0 type carries fifteen no-argument branches for the Glp1 sheets and screens,
 * weight history, invite, dashboard adapter, foods sheet, tooltip queue and one more fragment.
 * Each instance holds two captured objects, and classId decides which static helper receives them
 * and what each is cast to. The helper's result is returned unchanged. The casts happen only when
 * invoke runs, so the constructor's objects must match the chosen case, including their order. In
 * cases 9 and 12 the owning object is second rather than first.
 */
package app.glp1.listeners;

import android.content.SharedPreferences;

import ir.aldefen.telranix.android.domain.diet.model.MealFoodView;
import ir.aldefen.telranix.android.domain.glp1.Glp1Medication;
import ir.aldefen.telranix.android.domain.glp1.Glp1ReminderSchedule;
import ir.aldefen.telranix.android.domain.glp1.Glp1Site;
import ir.aldefen.telranix.android.domain.glp1.Glp1Usage;
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog;
import ir.aldefen.telranix.android.redesign.features.aboutus.AboutUsTelranixFragment;
import ir.aldefen.telranix.android.redesign.features.dashboard.adapter.DashboardDietDayMealFoodAdapter;
import ir.aldefen.telranix.android.redesign.features.food.FoodsBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.food.ai.result.TooltipHandler;
import ir.aldefen.telranix.android.redesign.features.food.ai.result.TooltipQueue;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1EditRecordFieldSheet;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1LogInjectionSheet;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupFragment;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentCompanionFragment;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentViewModel;
import ir.aldefen.telranix.android.redesign.features.invite.InviteFriendInnerFragment;
import ir.aldefen.telranix.android.redesign.features.weight.history.WeightLogHistoryFragment;

import kotlin.jvm.functions.Function0;

public final class Glp1CompanionCallback implements Function0 {
    /**
     * Selects the branch: values 0 to 13 map to specific helpers, and any other value falls to the
     * default.
     */
    public final int classId;
    /**
     * Expected type depends on classId; for example, with classId 3 first must be a
     * Glp1SetupFragment and second a Glp1Usage.
     */
    public final Object first;
    public final Object second;

    public Glp1CompanionCallback(Object obj, Object obj2, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Glp1EditRecordFieldSheet.setUpSiteField$lambda$26((Glp1EditRecordFieldSheet) this.first, (Glp1Site) this.second);
            case 1:
                return Glp1EditRecordFieldSheet.setUpDoseField$lambda$22((Glp1EditRecordFieldSheet) this.first, (String) this.second);
            case 2:
                return Glp1LogInjectionSheet.setupSitePicked$lambda$31((Glp1LogInjectionSheet) this.first, (Glp1Site) this.second);
            case 3:
                return Glp1SetupFragment.buildCards$lambda$19((Glp1SetupFragment) this.first, (Glp1Usage) this.second);
            case 4:
                return Glp1SetupFragment.buildCards$lambda$17((Glp1SetupFragment) this.first, (Glp1Medication) this.second);
            case 5:
                return Glp1SetupFragment.openDosePicker$lambda$26((Glp1SetupFragment) this.first, (String) this.second);
            case 6:
                return Glp1SetupFragment.openSitePicker$lambda$27((Glp1SetupFragment) this.first, (Glp1Site) this.second);
            case 7:
                return Glp1TreatmentCompanionFragment.showDeleteRecordConfirmation$lambda$25((Glp1TreatmentCompanionFragment) this.first, (String) this.second);
            case 8:
                return Glp1TreatmentViewModel.setupSchedule$lambda$24((Glp1TreatmentViewModel) this.first, (Glp1ReminderSchedule) this.second);
            case 9:
                // Here the String is first and the InviteFriendInnerFragment second, the opposite
                // of the neighbouring cases. Swapping them at construction makes this cast throw
                // ClassCastException.
                return InviteFriendInnerFragment.observeEvents$lambda$9((InviteFriendInnerFragment) this.second, (String) this.first);
            case 10:
                return WeightLogHistoryFragment.deleteLogConfirmed$lambda$11((WeightLogHistoryFragment) this.first, (WeightLog) this.second);
            case 11:
                // The helper is declared on the ViewHolder type but receives the
                // DashboardDietDayMealFoodAdapter, so first must be the adapter, not a holder.
                return DashboardDietDayMealFoodAdapter.ViewHolder.onRadioClicked$lambda$0((DashboardDietDayMealFoodAdapter) this.first, (MealFoodView) this.second);
            case 12:
                // SharedPreferences is first and the FoodsBottomSheetFragment second, so the
                // constructor must get them in that order.
                return FoodsBottomSheetFragment.onViewCreated$lambda$8((SharedPreferences) this.first, (FoodsBottomSheetFragment) this.second);
            case 13:
                return TooltipQueue.enqueue$lambda$2((TooltipQueue) this.first, (TooltipHandler) this.second);
            default:
                // Reached for classId 14 and for any value outside 0 to 13. first is cast to the
                // fragment and second to a String.
                return AboutUsTelranixFragment.onViewCreated$lambda$5$lambda$4$lambda$3((AboutUsTelranixFragment) this.first, (String) this.second);
        }
    }
}
