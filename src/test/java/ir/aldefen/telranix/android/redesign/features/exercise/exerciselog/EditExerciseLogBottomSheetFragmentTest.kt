/*
 * Shows the exercise log edit bottom sheet in a themed activity. Each repository behind its view
 * model is replaced by fake, whose lambda answers by method name and returns null for the rest.
 * The test picks a different unit through the fragment result callback and submits. The
 * editExerciseLog answer records its arguments, and the test checks that the saved unit is the
 * picked one while the exercise stays e-walk. Koin is started inside the test with the two view
 * models and is stopped afterwards together with OpenScreens.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import ir.aldefen.telranix.android.domain.exercise.newexercise.IExerciseRepository
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.Exercise
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetExerciseById
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.IExerciseLogRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.EditExerciseLog
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.GetExerciseLogById
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.IExerciseRatioRepository
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.model.ExerciseRatio
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase.GetExerciseRatioListByIdsUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase.GetExerciseRatiosByExerciseIdsUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.model.ExerciseUnit
import ir.aldefen.telranix.android.domain.fake
import ir.aldefen.telranix.android.domain.weight.weightlog.IWeightLogRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetNearWeightLogByDate
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.OpenScreens
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.EditExerciseLogViewModel
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditExerciseLogBottomSheetFragmentTest {

    @After
    fun stop() {
        // Both run after each test, so the next test can start Koin again.
        OpenScreens.close()
        stopKoin()
    }

    // the unit sheet hands its pick back under "edit_unit_request"; the edit then saves that unit
    @Test
    fun aUnitPickedInTheUnitSheetIsTheOneSaved() {
        // Two ratios of e-walk with different units; the log starts on u-min, so the sheet first
        // shows minute.
        val minute = ExerciseRatio("r-min", 3.5f, ExerciseUnit("u-min", "minute"), "e-walk")
        val kilometre = ExerciseRatio("r-km", 5f, ExerciseUnit("u-km", "kilometre"), "e-walk")
        val log = ExerciseLog("log-1", false, Date(), Date(), null, 30f, "u-min", "e-walk")
        val saved = mutableListOf<List<Any?>>()
        // Appends each editExerciseLog argument list to saved. let { Unit } makes that branch
        // return Unit instead of add's Boolean.
        val logs = fake<IExerciseLogRepository> { name, args ->
            when (name) {
                "getExerciseLogById" -> log
                "editExerciseLog" -> saved.add(args).let { Unit }
                else -> null
            }
        }
        // Both ratio use cases share this repository, and only getExerciseRatiosByExerciseIds
        // returns data.
        val ratios = fake<IExerciseRatioRepository> { name, _ -> if (name == "getExerciseRatiosByExerciseIds") listOf(minute, kilometre) else null }
        // Gives the weight lookup a weight log with the value 70, so it does not come back empty.
        val weights = fake<IWeightLogRepository> { name, _ -> if (name == "getNearWeightLogByDate") WeightLog(Date(), false, 70f, null, null) else null }
        // The exercise embeds the same two ratios that the ratio repository returns.
        val exercises = fake<IExerciseRepository> { name, _ ->
            if (name == "getExerciseById") Exercise("e-walk", "walk", 0, 2, listOf(minute, kilometre), "c1", false, "", "") else null
        }
        // The view model definitions must be registered before the sheet is shown.
        startKoin {
            modules(module {
                viewModel {
                    EditExerciseLogViewModel(GetExerciseLogById(logs), GetNearWeightLogByDate(weights), GetExerciseRatioListByIdsUseCase(ratios),
                        GetExerciseRatiosByExerciseIdsUseCase(ratios), GetExerciseById(exercises), EditExerciseLog(logs))
                }
                viewModel { MainActionViewModel() }
            })
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so the sheet's views inflate with it.
        controller.get().setTheme(R.style.Theme_Telranix)
        val activity = controller.setup().get()
        val sheet = EditExerciseLogBottomSheetFragment()
        // The sheet finds the log to edit through the exerciseLogId argument.
        sheet.arguments = bundleOf("exerciseLogId" to "log-1")
        sheet.show(activity.supportFragmentManager, null)
        // Runs the posted loads so the unit label is bound before the first assertion.
        ShadowLooper.idleMainLooper()
        assertEquals("minute", sheet.requireView().findViewById<TextView>(R.id.exerciseUnit).text.toString())

        // Calling onFragmentResult directly delivers the pick without showing the unit sheet. u-km
        // is the unit id of the kilometre ratio.
        sheet.onFragmentResult("edit_unit_request", bundleOf("edit_unit_key" to "u-km"))
        sheet.requireView().findViewById<View>(R.id.btnSubmitChangesEdit).performClick()
        ShadowLooper.idleMainLooper()

        // exerciseFactId, exerciseId, unitId
        assertEquals(listOf(null, "e-walk", "u-km"), saved.single().subList(3, 6))
    }
}
