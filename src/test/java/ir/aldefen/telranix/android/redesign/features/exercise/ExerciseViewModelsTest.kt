/*
 * Builds the exercise repositories by hand over one in-memory Room database and a Retrofit client
 * aimed at a local address. The constructor seeds a unit, a category, two exercises and their
 * ratios. Three view models are then checked against that data. Each local repository gets
 * Dispatchers.Unconfined, and each test runs the main looper after a call before reading the view
 * model's LiveData. JUnit makes a new instance per test, so each test gets a fresh database, which
 * close shuts afterwards.
 */
package ir.aldefen.telranix.android.redesign.features.exercise

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.data.exercise.exersiseratio.ExerciseRatioRepository
import ir.aldefen.telranix.android.data.exercise.exersiseratio.local.ExerciseRatioLocalRepository
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.FavoriteExerciseRepository
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.local.FavoriteExerciseLocalRepository
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.remote.FavoriteExerciseRemoteRepository
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.remote.IFavoriteExerciseApi
import ir.aldefen.telranix.android.data.exercise.newexercise.ExerciseRepository
import ir.aldefen.telranix.android.data.exercise.newexercise.local.ExerciseLocalRepository
import ir.aldefen.telranix.android.data.exercise.newexercise.remote.ExerciseApi
import ir.aldefen.telranix.android.data.exercise.newexercise.remote.ExerciseRemoteRepository
import ir.aldefen.telranix.android.data.exercise.newexercisecategory.ExerciseCategoryRepository
import ir.aldefen.telranix.android.data.exercise.newexercisecategory.local.ExerciseCategoryLocalRepository
import ir.aldefen.telranix.android.data.exercise.newexercisecategory.remote.ExerciseCategoryApi
import ir.aldefen.telranix.android.data.exercise.newexercisecategory.remote.ExerciseCategoryRemoteRepository
import ir.aldefen.telranix.android.data.exercise.newexerciselog.ExerciseLogRepository
import ir.aldefen.telranix.android.data.exercise.newexerciselog.local.ExerciseLogLocalRepository
import ir.aldefen.telranix.android.data.exercise.newexerciselog.remote.ExerciseLogRemoteRepository
import ir.aldefen.telranix.android.data.exercise.newexerciselog.remote.IExerciseLogApi
import ir.aldefen.telranix.android.data.exercise.newexerciseunit.ExerciseUnitRepository
import ir.aldefen.telranix.android.data.exercise.newexerciseunit.local.ExerciseUnitLocalRepository
import ir.aldefen.telranix.android.domain.fake
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.DeleteFavoriteExercise
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.GetFavoriteExercise
import ir.aldefen.telranix.android.domain.exercise.favoriteexercise.usecase.SaveFavoriteExercise
import ir.aldefen.telranix.android.domain.exercise.newexercise.model.Exercise
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetAllExerciseList
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetExerciseById
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetExerciseListByIds
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.GetExerciseListByQuery
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.SearchExerciseRemoteUseCase
import ir.aldefen.telranix.android.domain.exercise.newexercise.usecase.SyncExercises
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.model.ExerciseCategory
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.usecase.SyncExerciseCategories
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.model.ExerciseLog
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.CreateExerciseLog
import ir.aldefen.telranix.android.domain.exercise.newexerciselog.usecase.GetFrequentExercise
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.model.ExerciseRatio
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase.GetExerciseRatioListByIdsUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.usecase.SyncExerciseRatiosUseCase
import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.model.ExerciseUnit
import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.usecase.SyncExerciseUnits
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseLogViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.ExerciseViewModel
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.FavoriteExerciseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.util.Date

/** The exercise screens' view models over their real use cases and repositories on an in-memory Room database. */
@RunWith(RobolectricTestRunner::class)
class ExerciseViewModelsTest {

    /**
     * allowMainThreadQueries lets the seeding under runBlocking and the DAO calls run on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()
    /**
     * Retrofit requires a base URL that ends in a slash. The remote halves of the repositories are
     * created from this client.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
    /**
     * Unconfined starts a coroutine in the caller's thread and keeps it there until the first
     * suspension, so repository work begins on whichever thread calls it.
     */
    private val io = Dispatchers.Unconfined

    /**
     * All three tests read exercise names through this one repository, so the seeded exercises are
     * visible to each view model.
     */
    private val exercises = ExerciseRepository(
        ExerciseLocalRepository(db.exerciseDao(), io), ExerciseRemoteRepository(retrofit.create(ExerciseApi::class.java), io)
    )
    /**
     * Built from its local repository alone, so ratios come only from what init seeds.
     */
    private val ratios = ExerciseRatioRepository(ExerciseRatioLocalRepository(db.exerciseRatioDao(), io))
    /**
     * Here the remote part comes first and the local second, and the favorites repository below
     * also takes remote first. Check each constructor's order before swapping arguments.
     */
    private val logs = ExerciseLogRepository(
        ExerciseLogRemoteRepository(retrofit.create(IExerciseLogApi::class.java)),
        ExerciseLogLocalRepository(db.exerciseLogDao(), io)
    )
    private val favorites = FavoriteExerciseRepository(
        FavoriteExerciseRemoteRepository(retrofit.create(IFavoriteExerciseApi::class.java), io),
        FavoriteExerciseLocalRepository(db.favoriteExerciseDao(), io)
    )

    /**
     * Each exercise names category c1, and each ratio points at an exercise id and carries the
     * unit. The seeding therefore writes the unit and the category, then the exercises, then the
     * ratios.
     */
    init {
        val unit = ExerciseUnit("u-min", "minute")
        runBlocking {
            SyncExerciseUnits(ExerciseUnitRepository(ExerciseUnitLocalRepository(db.exerciseUnitDao(), io)))
                .executeUseCase(SyncExerciseUnits.RequestValues(listOf(unit)))
            SyncExerciseCategories(ExerciseCategoryRepository(
                ExerciseCategoryLocalRepository(db.exerciseCategoryDao(), io), ExerciseCategoryRemoteRepository(retrofit.create(ExerciseCategoryApi::class.java), io)
            )).executeUseCase(SyncExerciseCategories.RequestValues(listOf(ExerciseCategory("c1", "cardio", false, 2, "", ""))))
            SyncExercises(exercises).executeUseCase(SyncExercises.RequestValues(listOf(exercise("e-walk", "walk"), exercise("e-run", "run"))))
            // r-walk and r-run are the ratio ids the log test uses. Their last argument ties each
            // one to its exercise.
            SyncExerciseRatiosUseCase(ratios).executeUseCase(SyncExerciseRatiosUseCase.RequestValues(listOf(
                ExerciseRatio("r-walk", 3.5f, unit, "e-walk"), ExerciseRatio("r-run", 8f, unit, "e-run")
            )))
        }
    }

    /**
     * Every seeded exercise is in category c1 with an empty ratio list; only the id and the title
     * vary.
     */
    private fun exercise(id: String, title: String) = Exercise(id, title, 0, 2, emptyList(), "c1", false, "", "")

    /**
     * Runs the tasks already posted to the main looper, so values the view models post reach their
     * LiveData before it is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun close() = db.close()

    @Test
    fun theExerciseListComesFromTheSyncedExercises() {
        // The weight log and remote search dependencies come from fake(); the exercise repository
        // is the only real data source here.
        val viewModel = ExerciseViewModel(
            GetLastWeightLog(fake()), GetAllExerciseList(exercises), GetExerciseById(exercises),
            GetExerciseListByIds(exercises), GetExerciseListByQuery(exercises), SearchExerciseRemoteUseCase(exercises, fake())
        )

        viewModel.getExerciseList()
        idle()

        // Compared as sets, so the order of the list does not affect the result.
        assertEquals(setOf("walk", "run"), viewModel.mResponseExerciseList.value!!.map { it.name }.toSet())
    }

    @Test
    fun loggedExercisesComeBackAsTheFrequentOnes() {
        val viewModel = ExerciseLogViewModel(
            CreateExerciseLog(logs), GetFrequentExercise(logs), GetExerciseRatioListByIdsUseCase(ratios), GetExerciseListByIds(exercises)
        )
        // Counts each value delivered to mResponseInsert. observeForever is used because no
        // lifecycle owner exists here.
        var inserted = 0
        viewModel.mResponseInsert.observeForever { inserted++ }
        val now = Date()

        listOf("r-run", "r-run", "r-walk").forEachIndexed { i, ratio ->
            viewModel.insertExerciseLog(ExerciseLog("l$i", false, now, now, ratio, 30f, "u-min", ratio.replace("r-", "e-")))
            // Running the looper after each insert lets the observer see that response before the
            // next insert. Without it, values posted back to back could be delivered once, and the
            // count would fall short of 3.
            idle()
        }
        // Now plus one minute is passed first and now minus one minute second; all three logs
        // carry now, so they fall between the two bounds.
        viewModel.getFrequentExerciseList(Date(now.time + 60_000), Date(now.time - 60_000))
        idle()

        assertEquals(3, inserted)
        // The set comparison ignores both the order and how often run appears.
        assertEquals(setOf("run", "walk"), viewModel.mResponseFrequentExercise.value!!.map { it.name }.toSet())
    }

    @Test
    fun aSavedFavoriteIsListedWithItsExercise() {
        val viewModel = FavoriteExerciseViewModel(
            SaveFavoriteExercise(favorites), GetFavoriteExercise(favorites), GetExerciseListByIds(exercises), DeleteFavoriteExercise(favorites)
        )

        viewModel.saveFavoriteExercise("e-run", Date())
        // Running the looper between saving and reading lets the read see the stored favorite.
        idle()
        viewModel.getFavoriteExercise()
        idle()

        // Only the exercise id was saved, so the name run comes from the seeded exercises.
        assertEquals(listOf("run"), viewModel.mResponseGetFavoriteExercise.value!!.map { it.name })
    }
}
