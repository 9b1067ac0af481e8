package ir.aldefen.telranix.android.redesign.features

import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.step.util.StepLogSharedPrefManager
import ir.aldefen.telranix.android.data.water.util.WaterSharePrefManager
import ir.aldefen.telranix.android.domain.user.profile.model.Goal
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.user.profile.usecase.SaveUserProfile
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.domain.weight.weightlog.IWeightLogRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.retrofitModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.roomModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.syncDataModule
import ir.aldefen.telranix.android.redesign.features.diet.di.dietKoinModule
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.koinmodule.exerciseKoinModule
import ir.aldefen.telranix.android.redesign.features.home.koinmodule.mainModule
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.profile.koinmodule.adviceKoinModule
import ir.aldefen.telranix.android.redesign.features.profile.koinmodule.profileKoinModule
import ir.aldefen.telranix.android.redesign.features.step.koinmodule.stepLogKoinModule
import ir.aldefen.telranix.android.redesign.features.tracking.koinmodule.trackingKoinModule
import ir.aldefen.telranix.android.redesign.features.water.waterlog.koinmodule.waterKoinModule
import ir.aldefen.telranix.android.redesign.features.weight.weightlog.koinmodule.weightKoinModule
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.widget.barchart.RoundedBarChart
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stub.host.AndroidKeyStoreStandIn
import java.util.Date

/** The target tab's water, step and weight graphs in a NavHostFragment: each report opens its goal or log screen, which saves and returns. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ActivityGoalScreensTest.App::class)
class ActivityGoalScreensTest {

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
            adviceKoinModule, dietKoinModule, weightKoinModule, waterKoinModule, exerciseKoinModule, stepLogKoinModule, trackingKoinModule, mainModule))
    }.koin

    private val today = DateHelper.getStartOfDayDateTime(Date())

    init {
        runBlocking {
            koin.get<SaveUserProfile>().executeUseCase(SaveUserProfile.RequestValues(ProfileModel(
                goal = Goal(60f, 5000, 8, 300), birthDate = Date(0), sex = Sex.FEMALE, height = 160, isRamadan = false,
                progressTracker = mutableListOf(),
            )))
            koin.get<IWeightLogRepository>().createWeightLog(WeightLog(today, false, 70f, null, null))
        }
        // the first sync is done: the reports read the logs of the device
        WaterSharePrefManager.setSyncAllLogsFormServer(true)
        StepLogSharedPrefManager.setSyncAllLogsFormServer(true)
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

    private lateinit var activity: FragmentActivity

    /** The graph as the target tab's action opens it, in a NavHostFragment of a themed activity. */
    private fun open(graph: Int): NavController {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Telranix)
        val host = NavHostFragment.create(graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        ShadowLooper.idleMainLooper()
        return host.navController
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun goal() = runBlocking { koin.get<GetUserProfile>().executeUseCase(GetUserProfile.RequestValues())!!.goal }

    @Test
    fun theWaterReportsGoalScreenSavesTheChosenGlassesAndReturns() {
        val nav = open(R.navigation.water_graph)
        click(R.id.card_goal)
        assertEquals(R.id.waterGoalFragment, nav.currentDestination?.id)
        val seekBar = activity.findViewById<SeekBar>(R.id.seekBar_add_water_goal)
        waitFor { seekBar.progress == 8 }

        seekBar.progress = 10
        click(R.id.button_submit_water_goal)
        waitFor { nav.currentDestination?.id == R.id.obsaVexFragment }

        assertEquals(R.id.obsaVexFragment, nav.currentDestination?.id)
        assertEquals(10, goal().water)
    }

    @Test
    fun theStepReportsGoalScreenSavesTheChosenStepsAndReturns() {
        val nav = open(R.navigation.step_graph)
        // the report draws its chart in a posted runnable: let it run before the report's view goes
        waitFor { activity.findViewById<RoundedBarChart>(R.id.barChart).data != null }
        click(R.id.card_goal)
        assertEquals(R.id.stepGoalFragment2, nav.currentDestination?.id)
        val seekBar = activity.findViewById<SeekBar>(R.id.seekBar_add_step_goal)
        waitFor { seekBar.progress == 50 }

        seekBar.progress = 72
        click(R.id.button_submit_step_goal)
        waitFor { nav.currentDestination?.id == R.id.stepReportFragment2 }

        assertEquals(R.id.stepReportFragment2, nav.currentDestination?.id)
        assertEquals(7200, goal().step)
    }

    @Test
    fun theWeightReportsAddButtonEditsTodaysWeighingAndReturnsWithItsMessage() {
        val nav = open(R.navigation.weight_graph)
        click(R.id.add_new_weight)
        assertEquals(R.id.addWeightFragment, nav.currentDestination?.id)
        val field = activity.findViewById<TextInputLayout>(R.id.text_input_weight).editText!!
        waitFor { field.text.toString() == "70" }

        field.setText("68.5")
        click(R.id.button_submit_weight_log)
        waitFor { nav.currentDestination?.id == R.id.weightReportFragment }

        assertEquals(R.id.weightReportFragment, nav.currentDestination?.id)
        assertEquals(R.string.edit_weight_log_successful, activity.getViewModel<MainActionViewModel>().showSnackbarLiveData.value)
        assertEquals(68.5f, runBlocking { koin.get<IWeightLogRepository>().getWeightLogByLast() }!!.weightAmount)
    }
}
