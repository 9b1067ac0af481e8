/*
 * Checks how PersonalFoodRepository merges server sync data with foods the user changed on the
 * phone, that a deleted food is not found by its barcode, and what happens to an edit made while
 * an upload is in flight. Each test has a fresh in-memory database. The local repository is kept
 * in a field, so the last test can drive the upload steps by hand. listener() turns any onError
 * into a failed assertion.
 */
package android.karafs.karafsapp.ir.caloriecounter.food

import android.karafs.karafsapp.ir.caloriecounter.base.db.ApplicationDatabase
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.PersonalFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.local.PersonalFoodLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.remote.PersonalFoodRemoteRepoImplementation
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.ExecutorService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Personal foods from the sync data are stored, except those the user edited and has not sent yet. */
@RunWith(RobolectricTestRunner::class)
class PersonalFoodRepositoryTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ApplicationDatabase::class.java)
        .allowMainThreadQueries().build()
    private val local = PersonalFoodLocalRepository(db.personalFoodDao())
    private val repository = PersonalFoodRepository(PersonalFoodRemoteRepoImplementation(), local)

    @After
    fun close() = db.close()

    private fun <T> listener(result: (T?) -> Unit) = object : RequestListener<T> {
        override fun onSuccess(response: T?) = result(response)
        override fun onError(message: String?) = throw AssertionError(message)
    }

    @Test
    fun syncDataKeepsTheLocallyEditedFood() {
        repository.addPersonalFood(PersonalFood(objectId = "a", foodName = "mine", calorie = 1f), listener {})
        // a is added and then edited, so it holds a local change that has not been sent.
        repository.editPersonalFood(PersonalFood(objectId = "a", foodName = "mine, edited", calorie = 2f), listener {})

        repository.syncPersonalFoodWithSyncData(listOf(
            PersonalFood(objectId = "a", foodName = "server a", calorie = 3f),
            PersonalFood(objectId = "b", foodName = "server b", calorie = 4f)
        ))

        var foods: List<PersonalFood>? = null
        repository.getAllAvailablePersonalFood(listener { foods = it })
        // The sync data brings both a and b, but only b takes the server's values, while a keeps
        // its edited name.
        assertEquals(listOf("a" to "mine, edited", "b" to "server b"), foods!!.sortedBy { it.objectId }.map { it.objectId to it.foodName })
    }

    @Test
    fun aDeletedFoodIsNotFoundByItsBarcode() {
        repository.addPersonalFood(PersonalFood(objectId = "a", foodName = "mine", calorie = 1f, barcode = "6260000000017"), listener {})
        repository.deletePersonalFood("a", listener {})

        var found: String? = null
        repository.getPersonalFoodIdByBarcode(object : NewRequestListener<String> {
            override fun onSuccess(response: String) { found = response }
            override fun onError(message: String) {}
        }, "6260000000017")
        // found stays null whether the lookup answers with nothing or with an error, because
        // onError is ignored here.
        assertEquals(null, found)
    }

    @Test
    fun sendingWhenNoFoodHasChangedStillAnswers() {
        repository.syncPersonalFoodWithSyncData(listOf(PersonalFood(objectId = "b", foodName = "server b", calorie = 4f)))

        var answered = false
        // Only server data is stored, so nothing waits to be sent. sendToServer must still call
        // its listener before it returns.
        repository.sendToServer(listener { answered = true })
        assertTrue(answered)
    }

    @Test
    fun anEditMadeWhileTheFoodIsBeingSentIsKeptAndWaitsToBeSent() {
        repository.addPersonalFood(PersonalFood(objectId = "a", foodName = "mine", calorie = 1f), listener {})
        var sent: List<PersonalFood>? = null
        // The upload is played by hand. First, the changed foods are taken as the server would
        // receive them, here the new food a.
        local.getChangedPersonalFood(listener { sent = it })

        // the user edits the food before the server has answered the upload
        repository.editPersonalFood(PersonalFood(objectId = "a", foodName = "mine, edited", calorie = 2f), listener {})
        // The status update is applied with the copy taken before the edit, as the server's reply
        // would be.
        local.updateStatus(sent!!.single())
        (PersonalFoodLocalRepository::class.java.getDeclaredField("statusExecutor").apply { isAccessible = true }
            .get(local) as ExecutorService).submit {}.get()

        var stored: PersonalFood? = null
        repository.getPersonalFoodById("a", listener { stored = it })
        // The edit must win: the stored food keeps its edited name and status EDIT, so it remains
        // waiting to be sent.
        assertEquals("mine, edited" to ObjectStatus.EDIT, stored!!.foodName to stored!!.status)
    }
}
