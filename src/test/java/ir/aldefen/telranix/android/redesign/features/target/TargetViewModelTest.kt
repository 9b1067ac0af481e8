/*
 * Builds TargetViewModel over real profile, step and water repositories on an in-memory Room
 * database, with fakes for every other source and GLP-1 turned off. The test saves a profile goal
 * and today's step and water logs, asks the view model for the profile, drains the main looper and
 * then reads four LiveData values. Each local repository runs on Dispatchers.Unconfined, so its
 * work starts on the calling thread instead of being handed to another pool.
 */
package ir.aldefen.telranix.android.redesign.features.target

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.step.steplog.StepLogRepository
import ir.aldefen.telranix.android.data.step.steplog.local.StepLogLocalRepository
import ir.aldefen.telranix.android.data.user.profile.ProfileRepository
import ir.aldefen.telranix.android.data.user.profile.local.ProfileLocalRepository
import ir.aldefen.telranix.android.data.water.waterlog.WaterLogRepository
import ir.aldefen.telranix.android.data.water.waterlog.local.WaterLogLocalRepository
import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetActiveDietFromLocal
import ir.aldefen.telranix.android.domain.exercise.GetAllExerciseLogsWithDataByDate
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetExerciseListByIds
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.GetExerciseLogByDate
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase.GetExerciseRatioListByIdsUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase.GetExerciseRatiosByExerciseIdsUseCase
import ir.aldefen.telranix.android.domain.exercise.quickexerciselog.usecase.GetQuickExerciseLogsByDate
import ir.aldefen.telranix.android.domain.fake
import ir.aldefen.telranix.android.domain.glp1.IGlp1CourseRepository
import ir.aldefen.telranix.android.domain.glp1.IGlp1Rollout
import ir.aldefen.telranix.android.domain.glp1.IsGlp1Enabled
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1CourseEntry
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1CurrentCourse
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1Dashboard
import ir.aldefen.telranix.android.domain.glp1.usecase.ResumeGlp1Course
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog
import ir.aldefen.telranix.android.domain.step.steplog.usecase.GetStepLogByDate
import ir.aldefen.telranix.android.domain.user.profile.model.Goal
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.GetWaterLogByDate
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.redesign.features.target.viewmodel.TargetViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TargetViewModelTest {

    /**
     * A fresh database for each test instance. Main-thread queries are allowed because Robolectric
     * runs the test on that thread, and Room rejects them there otherwise.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    // the progress tab reads profile, steps and water locally; no diet, exercise, weight or GLP-1 data here
    private val profiles = ProfileRepository(ProfileLocalRepository(db.profileDao(), Dispatchers.Unconfined), fake())
    private val steps = StepLogRepository(StepLogLocalRepository(db.stepLogDao(), Dispatchers.Unconfined), fake())
    private val water = WaterLogRepository(WaterLogLocalRepository(db.waterLogDao(), Dispatchers.Unconfined), fake())
    private val glp1 = fake<IGlp1CourseRepository>()
    private val auth = fake<IAuthRepository>()
    /**
     * The rollout answers false to every call, whatever its arguments, which keeps the GLP-1 paths
     * off.
     */
    private val rollout = fake<IGlp1Rollout> { _, _ -> false }

    /**
     * The step, water and profile use cases share the repositories above, so the test's writes are
     * exactly what the view model reads; every other use case gets a fake.
     */
    private val viewModel = TargetViewModel(
        GetStepLogByDate(steps), GetLastWeightLog(fake()), GetWaterLogByDate(water),
        UseCaseGetActiveDietFromLocal(fake()), GetUserProfile(profiles),
        GetAllExerciseLogsWithDataByDate(
            GetExerciseLogByDate(fake()), GetQuickExerciseLogsByDate(fake()), GetExerciseRatioListByIdsUseCase(fake()),
            GetExerciseListByIds(fake()), GetExerciseRatiosByExerciseIdsUseCase(fake())
        ),
        GetGlp1Dashboard(auth, glp1), GetGlp1CurrentCourse(auth, glp1), ResumeGlp1Course(auth, glp1),
        IsGlp1Enabled(rollout), GetGlp1CourseEntry(auth, glp1, rollout)
    )

    /**
     * Closes the in-memory database after each test, which discards its rows.
     */
    @After
    fun close() = db.close()

    @Test
    fun theCardsShowTodaysStepsWaterAndActivityAgainstTheProfileGoals() = runBlocking {
        profiles.saveUserProfile(ProfileModel(
            goal = Goal(70f, 6000, 8, 450), birthDate = Date(0), sex = Sex.FEMALE, height = 165, isRamadan = false,
            progressTracker = emptyList()
        ))
        // Dated now, so it is today's log when the view model looks up the current date.
        steps.createStepLog(StepLog(Date(), false, 4200))
        water.createWaterLog(WaterLog(Date(), false, 6))

        viewModel.getUserProfile()
        // Runs what the view model queued on the main looper, so the values read below are already
        // set.
        shadowOf(Looper.getMainLooper()).idle()

        // 4200 steps against the goal's 6000 give 70 percent.
        assertEquals(70, viewModel.stepPercent.value)
        // 6 against the goal's 8 give 75 percent.
        assertEquals(75, viewModel.waterPercent.value)
        // no weight log yet: 75 kg, 4200 steps give 225 calories, half the activity goal
        assertEquals(225, viewModel.activityCalorie.value)
        // 225 calories against the goal's 450 give 50 percent.
        assertEquals(50, viewModel.activityPercent.value)
    }
}
