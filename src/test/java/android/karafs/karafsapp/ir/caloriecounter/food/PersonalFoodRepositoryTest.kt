package android.karafs.karafsapp.ir.caloriecounter.food

import android.karafs.karafsapp.ir.caloriecounter.base.db.ApplicationDatabase
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.PersonalFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.local.PersonalFoodLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.remote.PersonalFoodRemoteRepoImplementation
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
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
    private val repository = PersonalFoodRepository(PersonalFoodRemoteRepoImplementation(), PersonalFoodLocalRepository(db.personalFoodDao()))

    @After
    fun close() = db.close()

    private fun <T> listener(result: (T?) -> Unit) = object : RequestListener<T> {
        override fun onSuccess(response: T?) = result(response)
        override fun onError(message: String?) = throw AssertionError(message)
    }

    @Test
    fun syncDataKeepsTheLocallyEditedFood() {
        repository.addPersonalFood(PersonalFood(objectId = "a", foodName = "mine", calorie = 1f), listener {})
        repository.editPersonalFood(PersonalFood(objectId = "a", foodName = "mine, edited", calorie = 2f), listener {})

        repository.syncPersonalFoodWithSyncData(listOf(
            PersonalFood(objectId = "a", foodName = "server a", calorie = 3f),
            PersonalFood(objectId = "b", foodName = "server b", calorie = 4f)
        ))

        var foods: List<PersonalFood>? = null
        repository.getAllAvailablePersonalFood(listener { foods = it })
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
        assertEquals(null, found)
    }

    @Test
    fun sendingWhenNoFoodHasChangedStillAnswers() {
        repository.syncPersonalFoodWithSyncData(listOf(PersonalFood(objectId = "b", foodName = "server b", calorie = 4f)))

        var answered = false
        repository.sendToServer(listener { answered = true })
        assertTrue(answered)
    }
}
