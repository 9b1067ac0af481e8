/*
 * Declares suspend operations on personal food entries: lookups of available entries, by
 * ObjectStatus (NEW when no status is given), by id, by a list of ids, of changed entries, or of
 * an id by barcode. It also covers add, edit, delete, status update, bulk sync, and a server send
 * that returns BaseResult with String as its second type argument.
 */
package ir.aldefen.telranix.android.domain.food.personalfood

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood

interface IPersonalFoodRepository {

    suspend fun getAllAvailablePersonalFood(): List<PersonalFood>?

    suspend fun getAllPersonalFoodByStatus(status: ObjectStatus = ObjectStatus.NEW): List<PersonalFood>?

    suspend fun getPersonalFoodById(personalFoodId: String): PersonalFood?

    suspend fun getChangedPersonalFood(): List<PersonalFood>?

    suspend fun getPersonalFoodsByIds(ids: List<String>): List<PersonalFood>?

    suspend fun sendChangesToServer(personalFoods: List<PersonalFood>): BaseResult<Unit, String>

    /**
     * Writes return Unit? rather than Unit, so a null result can be told apart from completion,
     * and callers need to check for it.
     */
    suspend fun addPersonalFood(food: PersonalFood): Unit?

    suspend fun editPersonalFood(food: PersonalFood): Unit?

    suspend fun deletePersonalFood(personalFoodId: String): Unit?

    suspend fun syncPersonalFoods(personalFoods: List<PersonalFood>): Unit?

    suspend fun getPersonalFoodIdByBarcode(barcode: String): String?

    suspend fun updatePersonalFoodStatus(personalFood: PersonalFood): Unit?
}
