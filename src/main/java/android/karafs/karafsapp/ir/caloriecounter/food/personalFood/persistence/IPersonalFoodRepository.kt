/*
 * Declares the personal food operations the use cases depend on: local reads and edits, server
 * sync in both directions, and lookups by id, barcode or id list. Results come back through
 * listener callbacks rather than return values, except for clearPersonalFoods and
 * syncPersonalFoodWithSyncData, which return nothing to the caller.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IPersonalFoodRepository {
    fun getAllAvailablePersonalFood(listener: RequestListener<List<PersonalFood>>)

    fun addPersonalFood(food: PersonalFood, listener: RequestListener<Unit>)

    fun editPersonalFood(food: PersonalFood, listener: RequestListener<Unit>)

    fun deletePersonalFood(personalFoodId: String, listener: RequestListener<Unit>)

    fun clearPersonalFoods()

    fun sendToServer(listener: RequestListener<Unit>)

    fun syncPersonalFood(requestListener: RequestListener<Unit>)

    fun syncPersonalFoodWithSyncData(personalFoods: List<PersonalFood>?)

    fun getPersonalFoodById(personalFoodId: String, requestListener: RequestListener<PersonalFood>)

    fun getPersonalFoodIdByBarcode(requestListener: NewRequestListener<String>, barcode: String)

    fun getPersonalFoodsByIds(requestListener: RequestListener<List<PersonalFood>>, ids: List<String>)
}
