/*
 * Starts Koin with the Retrofit module, exerciseKoinModule and a one-line module that serves the
 * category DAO of an in-memory Room database. It syncs two categories through the use case Koin
 * provides, one of them flagged deleted. It then reads the list back through the view model Koin
 * provides. The view model answers asynchronously, so the test polls its LiveData for up to ten
 * seconds while running the main looper.
 */
package ir.aldefen.telranix.android.redesign.features.exercise

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.data.base.database.ApplicationDatabase
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.model.ExerciseCategory
import ir.aldefen.telranix.android.domain.exercise.newexercisecategory.usecase.SyncExerciseCategories
import ir.aldefen.telranix.android.redesign.features.base.koinmodule.retrofitModule
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.koinmodule.exerciseKoinModule
import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel.AllExerciseCategoryViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The exercise category list as exerciseKoinModule wires it, over an in-memory Room database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExerciseKoinModuleTest.App::class)
class ExerciseKoinModuleTest {

    /** The Retrofit client reads the application from AppController. */
    class App : AppController()

    /**
     * allowMainThreadQueries lets the DAO run on the test thread, which Room otherwise rejects.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java
    ).allowMainThreadQueries().build()

    /**
     * Koin starts when JUnit builds the test instance, one per test. stop must undo it after each
     * test, or the next startKoin fails because a context is already running.
     */
    private val koin = startKoin {
        androidContext(ApplicationProvider.getApplicationContext())
        /**
         * Registering the DAO as a single ties whatever resolves it to this test's in-memory
         * database.
         */
        modules(listOf(retrofitModule, exerciseKoinModule, module { single { db.exerciseCategoryDao() } }))
    }.koin

    @After
    fun stop() {
        stopKoin()
        db.close()
    }

    @Test
    fun syncedCategoriesAreListedWithoutTheDeletedOnes() {
        runBlocking {
            // Waits for the sync to finish before the view model reads. c2 differs from c1 mainly
            // in its third argument, true; by the assertion, that flag keeps it off the list.
            koin.get<SyncExerciseCategories>().executeUseCase(SyncExerciseCategories.RequestValues(listOf(
                ExerciseCategory("c1", "cardio", false, 2, "", ""), ExerciseCategory("c2", "old", true, 2, "", "")
            )))
        }
        val viewModel = koin.get<AllExerciseCategoryViewModel>()

        viewModel.getExerciseCategoryList()
        // Until the value arrives or ten seconds pass, the loop sleeps briefly and then runs the
        // queued main looper tasks. On timeout, the !! below fails with a NullPointerException.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.mResponse.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }

        assertEquals(listOf("cardio"), viewModel.mResponse.value!!.map { it.name })
    }
}
