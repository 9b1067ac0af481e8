/*
 * Wraps no-argument static factories and default callbacks from several screens, helpers and use
 * cases as one Function0 class, so a caller can supply any of them as the same type plus a number.
 * The only state is the kind. Each invoke call asks its provider again and returns whatever that
 * provider returns, with nothing cached here.
 */
package app.listeners;

import ir.aldefen.telranix.android.data.account.auth.local.AuthLocalRepository;
import ir.aldefen.telranix.android.data.service.UnsafeOkHttpClient;
import ir.aldefen.telranix.android.domain.glp1.RecordGlp1DoseWeight;
import ir.aldefen.telranix.android.domain.glp1.usecase.SyncGlp1Reminder;
import ir.aldefen.telranix.android.redesign.features.base.BaseDualOptionsBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.base.BaseOneOptionBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.diet.generation.DietSelectMethodFragment;
import ir.aldefen.telranix.android.redesign.features.diet.generation.DietWeightChartFragment;
import ir.aldefen.telranix.android.redesign.features.diet.generation.bottomsheet.PermittedAgeBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupFragment;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentCompanionFragment;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentViewModel;
import ir.aldefen.telranix.android.redesign.features.home.MainActivity;
import ir.aldefen.telranix.android.redesign.features.target.TargetFragment;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.RecipeDetailFragment;
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper;
import ir.aldefen.telranix.android.redesign.helper.SyncDataFromServerHelper;

import kotlin.jvm.functions.Function0;

// Argument-less suppliers; kind selects which static provider is invoked.
public final class StaticProviderFunction implements Function0 {
    /**
     * This is the only selector. With no target stored, every case calls a static member, so the
     * result never depends on which instance is used.
     */
    public final int kind;

    public StaticProviderFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 11 are diet and bottom-sheet defaults, and 12 is the auth preference
        // companion. Cases 13 to 19 belong to the Glp1, target and main screens, and 20 and 21 to
        // Glp1 use cases. Cases 23 to 25 are recipe adapters, 26 is the keyboard helper, and 27,
        // 28 and the default belong to SyncDataFromServerHelper.
        switch (this.kind) {
            case 0:
                return DietSelectMethodFragment.returnUnit();
            case 1:
                return DietWeightChartFragment.onInfoSheetAcknowledged();
            case 2:
                return PermittedAgeBottomSheetFragment.defaultOnPrimary();
            case 3:
                return PermittedAgeBottomSheetFragment.defaultOnSecondary();
            case 4:
                return ((PermittedAgeBottomSheetFragment.Companion) null).defaultOnPrimary();
            case 5:
                return ((PermittedAgeBottomSheetFragment.Companion) null).defaultOnSecondary();
            case 6:
                return BaseDualOptionsBottomSheetFragment.emptyPrimaryAction();
            case 7:
                return BaseDualOptionsBottomSheetFragment.emptySecondaryAction();
            case 8:
                return ((BaseDualOptionsBottomSheetFragment.Companion) null).emptyPrimaryAction();
            case 9:
                return ((BaseDualOptionsBottomSheetFragment.Companion) null).emptySecondaryAction();
            case 10:
                return BaseOneOptionBottomSheetFragment.emptyPrimaryAction();
            case 11:
                return ((BaseOneOptionBottomSheetFragment.Companion) null).emptyPrimaryAction();
            case 12:
                return AuthLocalRepository.getPrefManagerCompanion();
            case 13:
                return Glp1SetupFragment.onNotificationPermissionResult();
            case 14:
                return Glp1TreatmentCompanionFragment.createManagementSheet();
            case 15:
                return Glp1TreatmentCompanionFragment.createPreviousPeriodsSheet();
            case 16:
                return Glp1TreatmentCompanionFragment.createHistorySheet();
            case 17:
                return Glp1TreatmentViewModel.doNothing();
            case 18:
                return TargetFragment.unitResult();
            case 19:
                return MainActivity.unitResult();
            case 20:
                // Because nothing is stored, each invoke calls currentDate again rather than
                // reusing a value read at construction.
                return RecordGlp1DoseWeight.currentDate();
            case 21:
                return SyncGlp1Reminder.defaultResult();
            case 22:
                return UnsafeOkHttpClient.createClient();
            case 23:
                return RecipeDetailFragment.createRecipeIngredientAdapter();
            case 24:
                return RecipeDetailFragment.createRecipeInstructionAdapter();
            case 25:
                return RecipeDetailFragment.createRecipeFoodFactAdapter();
            case 26:
                return KeyboardHelper.invokeListener();
            case 27:
                return SyncDataFromServerHelper.getFoodPrefManager2();
            case 28:
                return SyncDataFromServerHelper.getStepLogPrefManager2();
            // Any kind above 28 or below 0 reaches this getter rather than failing, so an
            // out-of-range kind goes unnoticed.
            default:
                return SyncDataFromServerHelper.getStepCounterPrefsHelper2();
        }
    }
}
