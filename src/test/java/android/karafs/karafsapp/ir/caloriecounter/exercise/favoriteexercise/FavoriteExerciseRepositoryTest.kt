/*
 * Checks that syncFavoriteExerciseToServer reports to its listener only after the server has
 * answered the posts, and then only once. A fake remote keeps each postFavoriteExercise as a
 * deferred reply instead of answering it. Three new favorites are saved through the repository
 * with a real local store, and then the sync is started. No answer may arrive before the kept
 * replies run, and a single success must arrive after them.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise

import android.karafs.karafsapp.ir.caloriecounter.base.db.ApplicationDatabase
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.domain.model.FavoriteExercise
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.FavoriteExerciseRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.local.FavoriteExerciseLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.remote.IFavoriteExerciseRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.domain.fake
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Favorites saved on the phone are pushed to the server by FavoriteExerciseRepository. */
@RunWith(RobolectricTestRunner::class)
class FavoriteExerciseRepositoryTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun syncOfThreeNewFavoritesAnswersOnceAfterTheServerHasTakenThem() {
        // the server answers each post some time after it was sent
        val serverAnswers = mutableListOf<() -> Unit>()
        // The fake handles each call by method name and returns null for every call. For
        // postFavoriteExercise, it stores a closure that will call the listener given as the first
        // argument with the favorite given as the second.
        val remote = fake<IFavoriteExerciseRemoteRepository> { name, args ->
            if (name == "postFavoriteExercise")
                serverAnswers += { (args[0] as RequestListener<FavoriteExercise>).onSuccess(args[1] as FavoriteExercise) }
            null
        }
        val repository = FavoriteExerciseRepository(remote, FavoriteExerciseLocalRepository(db.favoriteExerciseDao()))
        repository.saveFavoriteExercise("e1", Date())
        repository.saveFavoriteExercise("e2", Date())
        repository.saveFavoriteExercise("e3", Date())

        val answers = mutableListOf<String>()
        repository.syncFavoriteExerciseToServer(object : RequestListener<Void> {
            override fun onSuccess(response: Void?) { answers += "success" }
            override fun onError(message: String?) { answers += "error" }
        })
        // No server reply has run yet, so the sync listener must not have been called.
        assertEquals(emptyList<String>(), answers)

        // Running every stored reply, in the order the posts were made, must produce one success,
        // not one answer per favorite.
        serverAnswers.forEach { it() }
        assertEquals(listOf("success"), answers)
    }
}
