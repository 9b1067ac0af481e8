/*
 * Implements the domain personal-food repository by handing each call to one of two injected data
 * sources. Every read and write goes to the local store, including the bulk write of foods fetched
 * from the server; only sendChangesToServer reaches the remote repository. No state is kept here
 * beyond the two sources, so results, nulls and failures come straight from them.
 */
package ir.aldefen.telranix.android.data.food.personalfood

import ir.aldefen.telranix.android.data.food.personalfood.local.IPersonalFoodLocalRepository
import ir.aldefen.telranix.android.data.food.personalfood.remote.IPersonalFoodRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.personalfood.IPersonalFoodRepository
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood

class PersonalFoodRepository(private val remoteRepoI: IPersonalFoodRemoteRepository,
                             private val localRepo: IPersonalFoodLocalRepository) :
    IPersonalFoodRepository {

    override suspend fun getAllPersonalFoodByStatus(status: ObjectStatus): List<PersonalFood>?
    {
        return localRepo.getAllPersonalFoodByStatus(status)
    }

    /**
     * Writes the given list locally with the server-specific upsert rather than with
     * upsertPersonalFood.
     */
    override suspend fun syncPersonalFoods(personalFoods: List<PersonalFood>): Unit? {
        return localRepo.upsertPersonalFoodListFromServer(personalFoods)
    }

    override suspend fun addPersonalFood(food: PersonalFood): Unit? {
        return localRepo.upsertPersonalFood(food)
    }

    override suspend fun getAllAvailablePersonalFood(): List<PersonalFood>? {
        return localRepo.getAllPersonalFood()
    }

    override suspend fun getPersonalFoodsByIds(ids: List<String>): List<PersonalFood>? {
        return localRepo.getPersonalFoodsByIds(ids)
    }

    override suspend fun getPersonalFoodById(personalFoodId: String): PersonalFood? {
        return localRepo.getPersonalFoodById(personalFoodId)
    }

    override suspend fun deletePersonalFood(personalFoodId: String): Unit? {
        return localRepo.deletePersonalFood(personalFoodId)
    }

    /**
     * Passes the whole PersonalFood on; the local store decides which fields the update touches.
     */
    override suspend fun updatePersonalFoodStatus(personalFood: PersonalFood): Unit? {
        return localRepo.updateStatus(personalFood)
    }

    /**
     * Its result has the same element type that sendChangesToServer accepts, so a caller can push
     * local edits in one step.
     */
    override suspend fun getChangedPersonalFood(): List<PersonalFood>? {
        return localRepo.getChangedPersonalFood()
    }

    /**
     * Returns the remote call's BaseResult unchanged; nothing here updates local status after
     * sending.
     */
    override suspend fun sendChangesToServer(personalFoods: List<PersonalFood>): BaseResult<Unit, String> {
        return remoteRepoI.sendPersonalFood(personalFoods)
    }

    override suspend fun getPersonalFoodIdByBarcode(barcode: String): String? {
        return localRepo.getPersonalFoodIdByBarcode(barcode)
    }

    override suspend fun editPersonalFood(food: PersonalFood): Unit? {
        return localRepo.editPersonalFood(food)
    }
}
