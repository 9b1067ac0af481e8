/*
 * One Function1 class serves nine unrelated callbacks. The constructor captures two objects and an
 * action code. invoke casts those captures and its single argument to the types the chosen target
 * expects, then returns that target's result. Callers must pair each action with captures of the
 * right types, or the casts throw ClassCastException when the callback first fires, not when it is
 * built.
 */
package app.glp1.listeners;

import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import ir.aldefen.telranix.android.redesign.databinding.FragmentGlp1TreatmentCompanionBinding;
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardFragment2;
import ir.aldefen.telranix.android.redesign.features.food.ai.voice.VoiceOnboardingFragment;
import ir.aldefen.telranix.android.redesign.features.food.foodlog.personalfood.AddPersonalNewFoodFragment;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1ManageSettingSheet;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1PreviousPeriodsSheet;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1RecordFormat;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1StartDateWheels;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentCompanionFragment;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentUiState;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1WeightChart;
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.UserProfileViewModel;
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared one-argument callback; the captured objects' meaning depends on action.
public final class DispatchFunction implements Function1 {
    /**
     * Selects the target in invoke. Values 0 to 7 pick explicit cases, and every other value,
     * negatives included, reaches the AddPersonalNewFoodFragment branch.
     */
    public final int action;
    /**
     * First capture. Most cases pass it as the first argument, but case 2 passes it second.
     */
    public final Object first;
    public final Object second;

    /**
     * All three fields are final, so a dispatcher's target and captures are fixed once it is
     * built.
     */
    public DispatchFunction(Object obj, Object obj2, int action) {
        this.action = action;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (action) {
            case 0:
                return Glp1ManageSettingSheet.onViewCreatedLambda13((Glp1ManageSettingSheet) this.first, (List) this.second, (Integer) obj);
            case 1:
                return Glp1PreviousPeriodsSheet.onViewCreatedLambda2((Glp1PreviousPeriodsSheet) this.first, (Glp1RecordFormat) this.second,
                        (Glp1TreatmentUiState) obj);
            case 2:
                // Argument order here is second then first, which is why the two-argument
                // constructor stores the list in second and the wheels in first.
                return Glp1StartDateWheels.initMonthWheelLambda2((List) this.second, (Glp1StartDateWheels) this.first, (Integer) obj);
            case 3:
                return Glp1TreatmentCompanionFragment.bindLoggedContentLambda50((FragmentGlp1TreatmentCompanionBinding) this.first,
                        (Glp1TreatmentCompanionFragment) this.second, (Glp1WeightChart.Selection) obj);
            case 4:
                // The argument goes through uncast here and in case 6, so any value type is
                // accepted.
                return SingleLiveEvent.dispatchObserveLambda0((SingleLiveEvent) this.first, (Observer) this.second, obj);
            case 5:
                return DashboardFragment2.setupObserversLambda((DashboardFragment2) this.first, (Set) this.second, (Unit) obj);
            case 6:
                return UserProfileViewModel.mediatorSourceLambda((MediatorLiveData) this.first, (UserProfileViewModel) this.second, obj);
            case 7:
                return VoiceOnboardingFragment.savedStateResultLambda((SavedStateHandle) this.first, (VoiceOnboardingFragment) this.second, (String) obj);
            default:
                return AddPersonalNewFoodFragment.onViewEventLambda((AddPersonalNewFoodFragment) this.first, (View) this.second, (Unit) obj);
        }
    }

    /**
     * Shortcut for action 2. Storing the list in second and the wheels in first matches the casts
     * case 2 applies.
     */
    public DispatchFunction(List list, Glp1StartDateWheels glp1StartDateWheels) {
        this.action = 2;
        this.second = list;
        this.first = glp1StartDateWheels;
    }
}
