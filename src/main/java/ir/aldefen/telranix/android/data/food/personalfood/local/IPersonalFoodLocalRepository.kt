/*
 * Declares the local personal-food storage that the repository hands its calls to, with suspend
 * operations for upserting, editing, deleting, status updates and lookups by id, ids, barcode or
 * status.
 */
package ir.aldefen.telranix.android.data.food.personalfood.local

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood

interface IPersonalFoodLocalRepository {
    /**
     * Writes return Unit? and reads return nullable values, so callers have to deal with a null
     * result.
     */
    suspend fun upsertPersonalFood(food: PersonalFood): Unit?

    suspend fun getAllPersonalFood(): List<PersonalFood>?

    suspend fun getPersonalFoodById(personalFoodId: String): PersonalFood?

    suspend fun getPersonalFoodsByIds(ids: List<String>): List<PersonalFood>?

    suspend fun deletePersonalFood(personalFoodId: String): Unit?

    suspend fun upsertPersonalFoodListFromServer(personalFoodList: List<PersonalFood>): Unit?

    suspend fun updateStatus(personalFood: PersonalFood): Unit?

    suspend fun getChangedPersonalFood(): List<PersonalFood>?

    suspend fun getPersonalFoodIdByBarcode(barcode: String): String?

    suspend fun editPersonalFood(food: PersonalFood): Unit?

    suspend fun getAllPersonalFoodByStatus(status: ObjectStatus): List<PersonalFood>?
}
