/*
 * Declares the local store for personal foods, which callers drive through listener callbacks.
 * Reads and most writes report through onSuccess or onError, while updateStatus and
 * deleteAllPersonalFoods return nothing to the caller. A status value on each food links the
 * writes to getAllPersonalFoodByStatus and getChangedPersonalFood.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

interface IPersonalFoodLocalRepository {
    fun upsertPersonalFood(food: PersonalFood, listener: RequestListener<Unit>)

    fun getAllPersonalFood(requestListener: RequestListener<List<PersonalFood>>)

    /**
     * Callers that omit state get the NEW foods.
     */
    fun getAllPersonalFoodByStatus(
        requestListener: RequestListener<List<PersonalFood>>,
        state: ObjectStatus = ObjectStatus.NEW
    )

    fun deletePersonalFood(personalFoodId: String, listener: RequestListener<Unit>)

    /**
     * Reports only the matching food's id, and does so through NewRequestListener rather than
     * RequestListener.
     */
    fun getPersonalFoodIdByBarcode(requestListener: NewRequestListener<String>, barcode: String)

    fun updateStatus(personalFood: PersonalFood)

    fun getPersonalFoodById(personalFoodId: String, requestListener: RequestListener<PersonalFood>)

    fun editPersonalFood(food: PersonalFood, listener: RequestListener<Unit>)

    fun getPersonalFoodsByIds(
        requestListener: RequestListener<List<PersonalFood>>,
        ids: List<String>
    )

    fun upsertPersonalFoodListFromServer(
        response: List<PersonalFood>?,
        requestListener: RequestListener<Unit>
    )

    fun getChangedPersonalFood(requestListener: RequestListener<List<PersonalFood>>)

    fun deleteAllPersonalFoods()
}
