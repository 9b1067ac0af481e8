/*
 * Turns view clicks from many screens, sheets, dialogs, adapters and view models into calls to
 * their static click handlers. Each instance pairs a kind with the object the handler needs.
 * onClick casts that object to the type the kind requires and passes it along with the clicked
 * view. Both fields are final, so one instance can be set on a view and reused for every tap.
 */
package app.ui.callbacks;

import android.view.View;

import com.chuckerteam.chucker.internal.ui.MainActivity;

import ir.aldefen.telranix.android.redesign.features.account.loadData.LoadDataViewModel;
import ir.aldefen.telranix.android.redesign.features.base.adapter.UnitAdapter;
import ir.aldefen.telranix.android.redesign.features.challenge.ChallengeListFragment;
import ir.aldefen.telranix.android.redesign.features.diet.generation.dialog.NotDifficultyDialog;
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectDiseaseViewModel;
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectHatedFoodViewModel;
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectSpecialTypeViewModel;
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.ReGenerateDietViewModel;
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.WeightTargetViewModel;
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.AddExerciseLogBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.AddQuickExerciseLogBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.EditExerciseLogBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.EditQuickExerciseLogBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.exercise.report.ExerciseReportViewModel;
import ir.aldefen.telranix.android.redesign.features.food.foodlog.quickadd.AddQuickFoodLogBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.food.foodlog.quickadd.EditQuickFoodLogBottomSheetFragment;
import ir.aldefen.telranix.android.redesign.features.food.section.PersonalFoodFragment;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1EditHistoryAdapter;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1EditHistoryBottomSheet;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1EditHistoryField;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1HistoryDialog;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1LogChip;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1LogChipAdapter;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1PreviousPeriodsSheet;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupSheet;
import ir.aldefen.telranix.android.redesign.features.step.StepReportViewModel;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.RecipeViewModel;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.categorytype.RecipeCategoryTypeViewModel;
import ir.aldefen.telranix.android.redesign.features.water.ObsaVexViewModel;
import ir.aldefen.telranix.android.redesign.features.webview.WebViewFragment;

// Shared click listener; kind selects which handler receives the click.
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Fixed per instance. Values 0 through 28 each name one handler, and any other value, negative
     * or above 28, reaches the default branch.
     */
    public final int kind;
    /**
     * Must match kind. For example, pairing kind 3 with anything but a StepReportViewModel throws
     * ClassCastException on click. It is not always the class that owns the handler, as kinds 15
     * and 18 show.
     */
    public final Object target;

    public ViewClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0, 3, 7 to 12, 25, 27 and 28 all send the click to an error-button handler on a
        // view model. They differ only in which view model class target must be.
        switch (this.kind) {
            case 0:
                LoadDataViewModel.onErrorButtonClick((LoadDataViewModel) this.target, view);
                return;
            case 1:
                AddQuickFoodLogBottomSheetFragment.onDatePickerClicked((AddQuickFoodLogBottomSheetFragment) this.target, view);
                return;
            case 2:
                EditQuickFoodLogBottomSheetFragment.onDatePickClicked((EditQuickFoodLogBottomSheetFragment) this.target, view);
                return;
            case 3:
                StepReportViewModel.onErrorButtonClick((StepReportViewModel) this.target, view);
                return;
            case 4:
                // Kind 4 uses the MainActivity from the com.chuckerteam.chucker package, not the
                // app's own home MainActivity.
                MainActivity.k((MainActivity) this.target, view);
                return;
            case 5:
                NotDifficultyDialog.onButtonClick((NotDifficultyDialog) this.target, view);
                return;
            case 6:
                PersonalFoodFragment.onCreateFoodClick((PersonalFoodFragment) this.target, view);
                return;
            case 7:
                ObsaVexViewModel.onErrorButtonClick((ObsaVexViewModel) this.target, view);
                return;
            case 8:
                DietSelectDiseaseViewModel.onErrorButtonClick((DietSelectDiseaseViewModel) this.target, view);
                return;
            case 9:
                DietSelectHatedFoodViewModel.onErrorButtonClick((DietSelectHatedFoodViewModel) this.target, view);
                return;
            case 10:
                DietSelectSpecialTypeViewModel.handleErrorButtonClick((DietSelectSpecialTypeViewModel) this.target, view);
                return;
            case 11:
                ReGenerateDietViewModel.onErrorButtonClick((ReGenerateDietViewModel) this.target, view);
                return;
            case 12:
                WeightTargetViewModel.handleErrorButtonClick((WeightTargetViewModel) this.target, view);
                return;
            case 13:
                // Kinds 13 and 14 serve UnitAdapter's two holder types. The holder itself is the
                // target, so each holder needs its own instance.
                UnitAdapter.MyViewHolder.handleClick((UnitAdapter.MyViewHolder) this.target, view);
                return;
            case 14:
                UnitAdapter.SuggestionHolder.handleClick((UnitAdapter.SuggestionHolder) this.target, view);
                return;
            case 15:
                // Here target is the Glp1EditHistoryField item rather than the adapter, while the
                // handler is static on Glp1EditHistoryAdapter. An instance is therefore tied to
                // one field.
                Glp1EditHistoryAdapter.onItemClick((Glp1EditHistoryField) this.target, view);
                return;
            case 16:
                Glp1EditHistoryBottomSheet.onCloseClick((Glp1EditHistoryBottomSheet) this.target, view);
                return;
            case 17:
                Glp1HistoryDialog.onCloseClicked((Glp1HistoryDialog) this.target, view);
                return;
            case 18:
                // Like kind 15, target is the Glp1LogChip data, and the handler sits on the nested
                // Holder class of Glp1LogChipAdapter.
                Glp1LogChipAdapter.Holder.onChipClicked((Glp1LogChip) this.target, view);
                return;
            case 19:
                Glp1PreviousPeriodsSheet.onViewClicked((Glp1PreviousPeriodsSheet) this.target, view);
                return;
            case 20:
                Glp1SetupSheet.onConfirmClick((Glp1SetupSheet) this.target, view);
                return;
            case 21:
                // Kinds 21 to 23 go to showTimePicker. Kind 24, on the edit-quick exercise sheet,
                // goes to a date-picker handler instead.
                AddExerciseLogBottomSheetFragment.showTimePicker((AddExerciseLogBottomSheetFragment) this.target, view);
                return;
            case 22:
                AddQuickExerciseLogBottomSheetFragment.showTimePicker((AddQuickExerciseLogBottomSheetFragment) this.target, view);
                return;
            case 23:
                EditExerciseLogBottomSheetFragment.showTimePicker((EditExerciseLogBottomSheetFragment) this.target, view);
                return;
            case 24:
                EditQuickExerciseLogBottomSheetFragment.onDatePickerClicked((EditQuickExerciseLogBottomSheetFragment) this.target, view);
                return;
            case 25:
                RecipeViewModel.handleErrorButtonClick((RecipeViewModel) this.target, view);
                return;
            case 26:
                WebViewFragment.onCloseClicked((WebViewFragment) this.target, view);
                return;
            case 27:
                RecipeCategoryTypeViewModel.handleErrorButtonClick((RecipeCategoryTypeViewModel) this.target, view);
                return;
            case 28:
                ExerciseReportViewModel.dispatchClickErrorButton((ExerciseReportViewModel) this.target, view);
                return;
            default:
                // Any target that is not a ChallengeListFragment throws here, so an unknown kind
                // shows up at click time rather than when the listener is built.
                ChallengeListFragment.navigateUp((ChallengeListFragment) this.target, view);
                return;
        }
    }
}
