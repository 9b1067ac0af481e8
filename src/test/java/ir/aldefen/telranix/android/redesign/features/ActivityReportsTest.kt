package ir.aldefen.telranix.android.redesign.features

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.exercise.util.ExerciseSharePrefManager
import ir.aldefen.telranix.android.data.step.util.StepLogSharedPrefManager
import ir.aldefen.telranix.android.data.water.util.WaterSharePrefManager
import ir.aldefen.telranix.android.domain.step.steplog.IStepLogRepository
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog
import ir.aldefen.telranix.android.domain.user.profile.model.Goal
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.domain.user.profile.usecase.SaveUserProfile
import ir.aldefen.telranix.android.domain.water.waterlog.IWaterLogRepository
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog
import ir.aldefen.telranix.android.domain.weight.weightlog.IWeightLogRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.retrofitModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.roomModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.syncDataModule
import ir.aldefen.telranix.android.redesign.features.diet.di.dietKoinModule
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.koinmodule.exerciseKoinModule
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.QuickExerciseLogViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.report.ExerciseReportViewModel
import ir.aldefen.telranix.android.redesign.features.profile.koinmodule.adviceKoinModule
import ir.aldefen.telranix.android.redesign.features.profile.koinmodule.profileKoinModule
import ir.aldefen.telranix.android.redesign.features.step.StepReportViewModel
import ir.aldefen.telranix.android.redesign.features.step.koinmodule.stepLogKoinModule
import ir.aldefen.telranix.android.redesign.features.water.ObsaVexViewModel
import ir.aldefen.telranix.android.redesign.features.water.waterlog.koinmodule.waterKoinModule
import ir.aldefen.telranix.android.redesign.features.weight.WeightReportViewModel
import ir.aldefen.telranix.android.redesign.features.weight.weightlog.koinmodule.weightKoinModule
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stub.host.AndroidKeyStoreStandIn
import java.util.Date

/** The water, step, exercise and weight reports as the app's Koin modules build them, over an in-memory database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ActivityReportsTest.App::class)
class ActivityReportsTest {

    /** The Retrofit client reads the application from AppController. */
    class App : AppController()

    companion object {
        /** The sync client's encrypted token store needs a key store. */
        @BeforeClass @JvmStatic
        fun keyStore() = AndroidKeyStoreStandIn.install()
    }

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java)
        .allowMainThreadQueries().build()

    private val koin = startKoin {
        androidContext(ApplicationProvider.getApplicationContext())
        modules(listOf(retrofitModule, roomModule, module(override = true) { single { db } }, syncDataModule, profileKoinModule,
            adviceKoinModule, dietKoinModule, weightKoinModule, waterKoinModule, exerciseKoinModule, stepLogKoinModule))
    }.koin

    private val today = DateHelper.getStartOfDayDateTime(Date())

    @Before
    fun profile() = runBlocking {
        koin.get<SaveUserProfile>().executeUseCase(SaveUserProfile.RequestValues(ProfileModel(
            goal = Goal(60f, 5000, 8, 300), birthDate = Date(0), sex = Sex.FEMALE, height = 160, isRamadan = false,
            progressTracker = mutableListOf(),
        )))
        koin.get<IWeightLogRepository>().createWeightLog(WeightLog(today, false, 70f, null, null))
    }

    @After
    fun stop() {
        stopKoin()
        db.close()
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun theWaterReportShowsTodaysGlassesAgainstTheGoal() {
        runBlocking { koin.get<IWaterLogRepository>().createWaterLog(WaterLog(today, false, 5)) }
        val viewModel = koin.get<ObsaVexViewModel>()
        // the first sync is done: the report reads the logs of the device
        WaterSharePrefManager.setSyncAllLogsFormServer(true)

        viewModel.getUserProfile()
        waitFor { viewModel.selectedWaterLog.value != null }

        assertEquals(5, viewModel.selectedWaterLog.value!!.waterAmount)
        assertEquals(8f, viewModel.goalLimitLine)
    }

    @Test
    fun theStepReportTurnsTodaysStepsIntoCaloriesByTheLastWeight() {
        runBlocking { koin.get<IStepLogRepository>().createStepLog(StepLog(today, false, 7000)) }
        val viewModel = koin.get<StepReportViewModel>()
        // the first sync is done: the report reads the logs of the device
        StepLogSharedPrefManager.setSyncAllLogsFormServer(true)

        viewModel.checkStepCounterStatusAndUpdateGoalData()
        waitFor { viewModel.getTotalCalorie().value != null }

        assertEquals(7000, viewModel.getTotalSteps().value)
        assertEquals(350, viewModel.getTotalCalorie().value)
    }

    @Test
    fun aQuickExerciseSavedFromItsSheetReachesTheExerciseReportChart() {
        val quickSheet = koin.get<QuickExerciseLogViewModel>()
        var saved = false
        quickSheet.addExerciseResponse.observeForever { saved = true }
        quickSheet.saveQuickExerciseLog("run", 240f, today)
        waitFor { saved }
        val viewModel = koin.get<ExerciseReportViewModel>()
        // the first sync is done: the report reads the logs of the device
        ExerciseSharePrefManager.setSyncAllLogsFormServer(true)

        viewModel.getData(Date())
        waitFor { viewModel.chartEntries.value != null }

        assertEquals(240f, viewModel.chartEntries.value!!.first[viewModel.getChartInitIndexPosition()].y)
        assertEquals(300f, viewModel.getGoalLimitLine())
    }

    @Test
    fun theWeightReportGivesTheIdealRangeForTheHeight() {
        val viewModel = koin.get<WeightReportViewModel>()

        viewModel.getUserProfile()
        waitFor { viewModel.idealWeight.value != null }

        assertEquals(listOf("47.4", "57.6", "64"), listOf(viewModel.idealWeightStartRange.value, viewModel.idealWeight.value, viewModel.idealWeightEndRange.value))
    }
}
