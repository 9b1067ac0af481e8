/*
 * Sets up the shared fixture for the activity log tests: the app's water, step, exercise, weight,
 * profile and main Koin modules, with the database swapped for an in-memory one. Before each test
 * it saves a profile and today's 70 kg weighing, then marks the first sync as done so the reports
 * read only what the tests write locally. After each test it closes the open screens and then the
 * database.
 */
package ir.aldefen.telranix.android.redesign.features

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.exercise.util.ExerciseSharePrefManager
import ir.aldefen.telranix.android.data.step.util.StepLogSharedPrefManager
import ir.aldefen.telranix.android.data.water.util.WaterSharePrefManager
import ir.aldefen.telranix.android.domain.user.profile.model.Goal
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.usecase.SaveUserProfile
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.domain.weight.weightlog.IWeightLogRepository
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.retrofitModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.roomModule
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.syncDataModule
import ir.aldefen.telranix.android.redesign.features.diet.di.dietKoinModule
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.koinmodule.exerciseKoinModule
import ir.aldefen.telranix.android.redesign.features.home.koinmodule.mainModule
import ir.aldefen.telranix.android.redesign.features.profile.koinmodule.adviceKoinModule
import ir.aldefen.telranix.android.redesign.features.profile.koinmodule.profileKoinModule
import ir.aldefen.telranix.android.redesign.features.step.koinmodule.stepLogKoinModule
import ir.aldefen.telranix.android.redesign.features.tracking.koinmodule.trackingKoinModule
import ir.aldefen.telranix.android.redesign.features.water.waterlog.koinmodule.waterKoinModule
import ir.aldefen.telranix.android.redesign.features.weight.weightlog.koinmodule.weightKoinModule
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import java.util.Date

/** The water, step, exercise and weight modules over an in-memory database, with a profile and today's weighing saved. */
abstract class ActivityLogsHarness : BackendStandInHarness(listOf(retrofitModule, roomModule, module(override = true) {
    /**
     * Overrides roomModule's database with an in-memory one. Main-thread queries are allowed
     * because Robolectric runs the tests on the main thread.
     */
    single { Room.inMemoryDatabaseBuilder(androidContext(), ApplicationDatabase::class.java).allowMainThreadQueries().build() }
}, syncDataModule, profileKoinModule, adviceKoinModule, dietKoinModule, weightKoinModule, waterKoinModule, exerciseKoinModule,
    stepLogKoinModule, trackingKoinModule, mainModule)) {

    // Start of the current day per DateHelper; the tests use it as the key for day-based logs.
    protected val today: Date = DateHelper.getStartOfDayDateTime(Date())

    @Before
    fun profile() {
        runBlocking {
            // The tests read these goal values back: 8 glasses of water, 5000 steps and a 300
            // exercise line. The height of 160 drives the ideal-weight range.
            koin.get<SaveUserProfile>().executeUseCase(SaveUserProfile.RequestValues(ProfileModel(
                goal = Goal(60f, 5000, 8, 300), birthDate = Date(0), sex = Sex.FEMALE, height = 160, isRamadan = false,
                progressTracker = mutableListOf(),
            )))
            // Today's 70 kg weighing pre-fills the weight form and is the last weight the step
            // calories use.
            koin.get<IWeightLogRepository>().createWeightLog(WeightLog(today, false, 70f, null, null))
        }
        // the first sync is done: the reports read the logs of the device (the managers write nothing before their init)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Each manager is initialised with the context before its flag is set.
        WaterSharePrefManager.init(context).setSyncAllLogsFormServer(true)
        StepLogSharedPrefManager.init(context).setSyncAllLogsFormServer(true)
        ExerciseSharePrefManager.init(context).setSyncAllLogsFormServer(true)
    }

    @After
    fun closeDatabase() {
        // Open screens are closed first, while the database is still open.
        OpenScreens.close()
        // Closing the in-memory database discards everything the test wrote.
        koin.get<ApplicationDatabase>().close()
    }
}
