/*
 * Exercises the water, step, exercise and weight report view models as the app's Koin modules
 * build them, over the harness's in-memory database and profile. Each test seeds logs through a
 * repository or a sheet's view model, starts the report's load, waits for a LiveData value and
 * checks the derived figures. The last test sends a boot broadcast so that the manifest's receiver
 * logs counted steps into the same database.
 */
package ir.aldefen.telranix.android.redesign.features

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.step.counter.helper.StepCounterPrefsHelper
import ir.aldefen.telranix.android.domain.step.steplog.IStepLogRepository
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog
import ir.aldefen.telranix.android.domain.water.waterlog.IWaterLogRepository
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.QuickExerciseLogViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.report.ExerciseReportViewModel
import ir.aldefen.telranix.android.redesign.features.step.StepReportViewModel
import ir.aldefen.telranix.android.redesign.features.water.ObsaVexViewModel
import ir.aldefen.telranix.android.redesign.features.weight.WeightReportViewModel
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/** The water, step, exercise and weight reports as the app's Koin modules build them, over an in-memory database. */
class ActivityReportsTest : ActivityLogsHarness() {

    @Test
    fun theWaterReportShowsTodaysGlassesAgainstTheGoal() {
        runBlocking { koin.get<IWaterLogRepository>().createWaterLog(WaterLog(today, false, 5)) }
        // Koin builds the view model with its real use cases.
        val viewModel = koin.get<ObsaVexViewModel>()

        // Starts the load; selectedWaterLog fills in afterwards.
        viewModel.getUserProfile()
        waitFor { viewModel.selectedWaterLog.value != null }

        assertEquals(5, viewModel.selectedWaterLog.value!!.waterAmount)
        // The limit line is the profile's water goal of 8, as a float.
        assertEquals(8f, viewModel.goalLimitLine)
    }

    // minus on a day without a glass leaves it at none: no log of -1 glasses is saved
    @Test
    fun minusOnTheWaterReportsEmptyDaySavesNoNegativeGlasses() {
        val viewModel = koin.get<ObsaVexViewModel>()
        viewModel.getUserProfile()
        waitFor { viewModel.selectedWaterLog.value != null }

        // false is a minus tap.
        viewModel.waterLogCountChanged(false)
        settle()

        // The count on screen stays at 0.
        assertEquals(0, viewModel.selectedWaterLog.value!!.waterAmount)
        // No log is written for today at all.
        assertEquals(null, runBlocking { koin.get<IWaterLogRepository>().getWaterLogByDate(today) })
    }

    @Test
    fun theStepReportTurnsTodaysStepsIntoCaloriesByTheLastWeight() {
        // 7000 steps logged for today.
        runBlocking { koin.get<IStepLogRepository>().createStepLog(StepLog(today, false, 7000)) }
        val viewModel = koin.get<StepReportViewModel>()

        // Starts the load that fills the step and calorie totals.
        viewModel.checkStepCounterStatusAndUpdateGoalData()
        waitFor { viewModel.getTotalCalorie().value != null }

        assertEquals(7000, viewModel.getTotalSteps().value)
        // 7000 steps at the harness's 70 kg weight give 350 kcal, 0.05 per step.
        assertEquals(350, viewModel.getTotalCalorie().value)
    }

    // the month's days without steps are drawn as 0.1 bars, but add no steps to the month's total
    @Test
    fun theStepReportsMonthTotalsOnlyTheLoggedSteps() {
        runBlocking { koin.get<IStepLogRepository>().createStepLog(StepLog(today, false, 7000)) }
        val viewModel = koin.get<StepReportViewModel>()
        viewModel.checkStepCounterStatusAndUpdateGoalData()
        waitFor { viewModel.getTotalCalorie().value != null }

        // Type 2 switches to the month view, whose filler bars must add nothing to the total.
        viewModel.updateCurrentType(2)

        // The total is still only the logged 7000.
        assertEquals(7000, viewModel.getTotalSteps().value)
    }

    @Test
    fun aQuickExerciseSavedFromItsSheetReachesTheExerciseReportChart() {
        val quickSheet = koin.get<QuickExerciseLogViewModel>()
        var saved = false
        // Any emission counts as saved.
        quickSheet.addExerciseResponse.observeForever { saved = true }
        // A quick exercise of 240 on today.
        quickSheet.saveQuickExerciseLog("run", 240f, today)
        waitFor { saved }
        val viewModel = koin.get<ExerciseReportViewModel>()

        viewModel.getData(Date())
        waitFor { viewModel.chartEntries.value != null }

        // The entry at the chart's initial index is today's and holds the 240 saved.
        assertEquals(240f, viewModel.chartEntries.value!!.first[viewModel.getChartInitIndexPosition()].y)
        // The limit line is the profile's 300.
        assertEquals(300f, viewModel.getGoalLimitLine())
    }

    // the chart's top clears the month's biggest day, not only its last one
    @Test
    fun theExerciseChartsTopClearsTheMonthsBiggestDay() {
        val quickSheet = koin.get<QuickExerciseLogViewModel>()
        var saved = false
        quickSheet.addExerciseResponse.observeForever { saved = true }
        // 900 on the first day of the current Persian month, moved to that day's start.
        quickSheet.saveQuickExerciseLog("run", 900f, DateHelper.getStartOfDayDateTime(DateHelper.getPersianMonthFirstDayDate(today)))
        waitFor { saved }
        val viewModel = koin.get<ExerciseReportViewModel>()

        viewModel.getData(Date())
        waitFor { viewModel.chartEntries.value != null }

        // The chart's top is 1200, which clears the 900 of the month's biggest day.
        assertEquals(1200f, viewModel.getMaximumCalorie())
    }

    @Test
    fun theWeightReportGivesTheIdealRangeForTheHeight() {
        val viewModel = koin.get<WeightReportViewModel>()

        viewModel.getUserProfile()
        waitFor { viewModel.idealWeight.value != null }

        // A height of 160 cm gives 1.6² = 2.56, and the three values are 2.56 times 18.5, 22.5 and
        // 25, rounded to one decimal. They are strings, with no trailing .0 on 64.
        assertEquals(listOf("47.4", "57.6", "64"), listOf(viewModel.idealWeightStartRange.value, viewModel.idealWeight.value, viewModel.idealWeightEndRange.value))
    }

    // the manifest's boot receiver: steps counted since a reset more than a day ago are logged on the day after it, and the count starts again
    @Test
    fun aBootLogsTheStepsCountedSinceTheLastResetForTheStepReport() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // initWith binds the counter's preferences to the application context.
        val counter = StepCounterPrefsHelper.initWith(context)
        // 30 steps counted since the last reset.
        counter.stepAmount = 30
        // 86_400_000 ms is one day, so the steps are expected on the start of the day after the
        // last reset.
        val dayAfterTheReset = DateHelper.getStartOfDayDateTime(Date(counter.getLastTimeReset() + 86_400_000))

        // Robolectric delivers the broadcast to the receiver the manifest registers for it.
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // The counter going back to 0 shows that the receiver has run.
        waitFor { counter.stepAmount == 0 }

        assertEquals(0, counter.stepAmount)
        // The 30 counted steps end up in that day's log.
        assertEquals(30, runBlocking { koin.get<IStepLogRepository>().getStepLogByDate(dayAfterTheReset) }?.stepAmount)
    }
}
