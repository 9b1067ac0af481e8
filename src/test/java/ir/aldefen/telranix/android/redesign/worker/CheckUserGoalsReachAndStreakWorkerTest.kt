/*
 * Runs the goal-reach and streak worker once over a real in-memory database and reads back the
 * streak and goal-reach counts it saves on the profile's trackers. The Koin container built in the
 * property initializer supplies the use cases the worker resolves. Each test seeds a profile, a
 * run of daily step amounts ending yesterday and one water amount for yesterday, then compares
 * [streak, goalReach] pairs.
 */
package ir.aldefen.telranix.android.redesign.worker

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.step.steplog.StepLogRepository
import ir.aldefen.telranix.android.data.step.steplog.local.StepLogLocalRepository
import ir.aldefen.telranix.android.data.step.steplog.remote.IStepLogApi
import ir.aldefen.telranix.android.data.step.steplog.remote.StepLogRemoteRepository
import ir.aldefen.telranix.android.data.user.profile.remote.IProfileApi
import ir.aldefen.telranix.android.data.water.waterlog.WaterLogRepository
import ir.aldefen.telranix.android.data.water.waterlog.local.WaterLogLocalRepository
import ir.aldefen.telranix.android.data.water.waterlog.remote.IWaterLogApi
import ir.aldefen.telranix.android.data.water.waterlog.remote.WaterLogRemoteRepository
import ir.aldefen.telranix.android.data.weight.weightlog.WeightLogRepository
import ir.aldefen.telranix.android.data.weight.weightlog.local.WeightLogLocalRepository
import ir.aldefen.telranix.android.data.weight.weightlog.remote.IWeightLogApi
import ir.aldefen.telranix.android.data.weight.weightlog.remote.WeightLogRemoteRepository
import ir.aldefen.telranix.android.domain.step.steplog.IStepLogRepository
import ir.aldefen.telranix.android.domain.step.steplog.model.StepLog
import ir.aldefen.telranix.android.domain.step.steplog.usecase.GetStepLogsBetweenDates
import ir.aldefen.telranix.android.domain.user.profile.model.Goal
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.model.ProgressTrackerModel
import ir.aldefen.telranix.android.domain.user.profile.model.ProgressTrackerName
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.user.profile.usecase.SaveUserProfile
import ir.aldefen.telranix.android.domain.water.waterlog.IWaterLogRepository
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.GetWaterLogByDate
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.redesign.features.profile.koinmodule.profileKoinModule
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** The daily streak worker over the profile, step, water and weight logs of an in-memory database. */
@RunWith(RobolectricTestRunner::class)
class CheckUserGoalsReachAndStreakWorkerTest {

    /**
     * Main-thread queries are allowed because the repositories are called from runBlocking on the
     * test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java)
        .allowMainThreadQueries().build()
    private val api = Retrofit.Builder().baseUrl("http://localhost/").build()
    /**
     * JUnit makes a new instance for each test, so each test starts its own container over its own
     * database. close must stop the container before the next instance starts, because Koin
     * refuses a second global start.
     */
    private val koin = startKoin {
        modules(profileKoinModule, module {
            single { db.profileDao() }
            single { api.create(IProfileApi::class.java) }
            single<IStepLogRepository> { StepLogRepository(StepLogLocalRepository(db.stepLogDao()), StepLogRemoteRepository(api.create(IStepLogApi::class.java))) }
            single<IWaterLogRepository> { WaterLogRepository(WaterLogLocalRepository(db.waterLogDao()), WaterLogRemoteRepository(api.create(IWaterLogApi::class.java))) }
            single { GetStepLogsBetweenDates(get()) }
            single { GetWaterLogByDate(get()) }
            single { GetLastWeightLog(WeightLogRepository(WeightLogLocalRepository(db.weightLogDao()), WeightLogRemoteRepository(api.create(IWeightLogApi::class.java)))) }
        })
    }.koin

    @After
    fun close() {
        stopKoin()
        db.close()
    }

    /**
     * Start of the day that lies offset days from now, so day(0) is today and day(-1) is
     * yesterday; every date written or compared goes through it.
     */
    private fun day(offset: Int) = DateHelper.getStartOfDayDateTime(DateHelper.customDay(Date(), offset))

    private fun run(trackers: List<ProgressTrackerModel>, steps: List<Int>, water: Int): Map<ProgressTrackerName, List<Int>> = runBlocking {
        koin.get<SaveUserProfile>().executeUseCase(SaveUserProfile.RequestValues(ProfileModel(
            name = "Sara", goal = Goal(60f, 5000, 8, null), birthDate = Date(0), sex = Sex.FEMALE,
            height = 165, isRamadan = false, progressTracker = trackers.toMutableList(),
        )))
        // the step amounts of the days before today, the earliest first
        steps.forEachIndexed { i, amount -> koin.get<IStepLogRepository>().createStepLog(StepLog(day(i - steps.size), false, amount)) }
        // Water is logged for yesterday only; earlier days have no water rows.
        koin.get<IWaterLogRepository>().createWaterLog(WaterLog(day(-1), false, water))

        TestListenableWorkerBuilder<CheckUserGoalsReachAndStreakWorker>(ApplicationProvider.getApplicationContext()).build().doWork()

        // !! fails the test if the worker leaves no profile.
        val saved = koin.get<GetUserProfile>().executeUseCase(GetUserProfile.RequestValues())!!.progressTracker
        // Every saved tracker must carry the start of today as its date, whatever date it had
        // before.
        assertEquals(listOf(day(0)), saved.map { it.recordedDate }.distinct())
        // Each tracker becomes name to [streak, goalReach]; if two trackers shared a name, the
        // later one would win.
        saved.associate { it.name to listOf(it.streak, it.goalReach) }
    }

    @Test
    fun aFirstRunAddsStepAndWaterTrackersForYesterday() {
        // There are no earlier trackers. Yesterday had 6000 steps and 9 water, both at or above
        // the goals of 5000 and 8 set in run, so each new tracker starts at streak 1 and goal
        // reach 1.
        val trackers = run(emptyList(), steps = listOf(6000), water = 9)

        assertEquals(mapOf(ProgressTrackerName.step to listOf(1, 1), ProgressTrackerName.water to listOf(1, 1)), trackers)
    }

    @Test
    fun stepDaysSinceTheLastRunExtendTheStreakAndAMissedWaterGoalEndsIt() {
        // Both trackers start at streak 4 and goal reach 10, last recorded three days ago.
        val old = listOf(ProgressTrackerName.step, ProgressTrackerName.water).map { ProgressTrackerModel(4, 10, day(-3), it) }

        val trackers = run(old, steps = listOf(5000, 7000, 5200), water = 3)

        // Steps of 5000, 7000 and 5200 on the three days from day(-3) all reach 5000, so step
        // gains 3 on both counts, giving 7 and 13. Yesterday's water of 3 is under 8, so the water
        // streak drops to 0 while its goal reach stays 10.
        assertEquals(mapOf(ProgressTrackerName.step to listOf(7, 13), ProgressTrackerName.water to listOf(0, 10)), trackers)
    }

    @Test
    fun aStepStreakAfterAMissedDayCountsEachReachedDayOnce() {
        val old = listOf(ProgressTrackerName.step, ProgressTrackerName.water).map { ProgressTrackerModel(4, 10, day(-4), it) }

        // 4000 steps four days ago miss the goal and reset the streak. The three 6000-step days
        // after it give streak 3 and raise goal reach from 10 to 13, one for each day.
        val trackers = run(old, steps = listOf(4000, 6000, 6000, 6000), water = 9)

        assertEquals(listOf(3, 13), trackers[ProgressTrackerName.step])
    }
}
