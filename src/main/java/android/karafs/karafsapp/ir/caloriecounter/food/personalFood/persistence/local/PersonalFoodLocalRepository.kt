/*
 * Local repository for personal foods that maps domain foods to Room entities, stamps each write
 * with a sync status and reports results through listener callbacks. Local creates are stored as
 * NEW, edits as EDIT and deletions as DELETE through the DAO, while server lists and confirmed
 * uploads become SYNC. Every method except updateStatus runs its DAO work on the caller's thread
 * before returning. updateStatus hands its write to a single-thread executor instead. Failures of
 * the DAO calls made on the caller's thread are caught and passed to onError or logged.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.local.model.PersonalFoodEntity
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.util.Log
import java.util.concurrent.Executors

class PersonalFoodLocalRepository(private val personalFoodDao: PersonalFoodDao) :
    IPersonalFoodLocalRepository {

    /**
     * One worker thread runs the status writes one at a time in the order they were submitted, so
     * two updateStatus calls cannot interleave their read and write.
     */
    private val statusExecutor = Executors.newSingleThreadExecutor()

    override fun upsertPersonalFood(food: PersonalFood, listener: RequestListener<Unit>) {
        try {
            val foodEntity: PersonalFoodEntity = PersonalFoodLocalMapper.fromDomain(food).apply {
                // NEW makes the food show up in getChangedPersonalFood and in the default
                // getAllPersonalFoodByStatus until updateStatus marks it SYNC.
                this.status = ObjectStatus.NEW
            }
            personalFoodDao.upsertPersonalFood(foodEntity)
            listener.onSuccess(Unit)
        } catch (e: Exception) {
            // The message may be null; the listener receives it as is, and only the log falls back
            // to a fixed text.
            listener.onError(e.message)
            Log.e("PERSONAL FOOD", (e.message ?: "no related message"))
        }
    }

    override fun deletePersonalFood(personalFoodId: String, listener: RequestListener<Unit>) {
        try {
            // Only marks the row DELETE. It disappears from the list, id and barcode queries.
            personalFoodDao.deletePersonalFood(personalFoodId)
            listener.onSuccess(Unit)
        } catch (e: Exception) {
            listener.onError(e.message)
            Log.e("PERSONAL FOOD", (e.message ?: "no related message"))
        }
    }

    override fun editPersonalFood(food: PersonalFood, listener: RequestListener<Unit>) {
        try {
            val foodEntity: PersonalFoodEntity = PersonalFoodLocalMapper.fromDomain(food).apply {
                // Only updates: @Update matches rows by primary key, so a food with no stored row
                // is not inserted and success is still reported.
                this.status = ObjectStatus.EDIT
            }
            personalFoodDao.updatePersonalFood(foodEntity)
            listener.onSuccess(Unit)
        } catch (e: Exception) {
            listener.onError(e.message)
            Log.e("PERSONAL FOOD", (e.message ?: "no related message"))
        }
    }

    override fun getAllPersonalFood(requestListener: RequestListener<List<PersonalFood>>) {
        try {
            // Leaves out foods marked DELETE; an empty table gives an empty list through
            // onSuccess.
            val result: List<PersonalFood> =
                personalFoodDao.getAllPersonalFood().map { PersonalFoodLocalMapper.toDomain(it) }
            requestListener.onSuccess(result)
        } catch (e: Exception) {
            requestListener.onError(e.message)
        }
    }

    override fun getAllPersonalFoodByStatus(
        requestListener: RequestListener<List<PersonalFood>>,
        state: ObjectStatus
    ) {
        try {
            val result: List<PersonalFood> =
                personalFoodDao.getAllPersonalFoodByStatus(state)
                    .map { PersonalFoodLocalMapper.toDomain(it) }
            requestListener.onSuccess(result)
        } catch (e: Exception) {
            requestListener.onError(e.message)
        }
    }

    override fun getChangedPersonalFood(requestListener: RequestListener<List<PersonalFood>>) {
        try {
            val result: List<PersonalFood> =
                personalFoodDao.getChangedPersonalFood().map { PersonalFoodLocalMapper.toDomain(it) }
            requestListener.onSuccess(result)
        } catch (e: Exception) {
            requestListener.onError(e.message)
        }
    }

    override fun getPersonalFoodById(
        personalFoodId: String,
        requestListener: RequestListener<PersonalFood>
    ) {
        try {
            // Any exception from the lookup or from the mapping reaches onError with its message.
            val result: PersonalFood =
                PersonalFoodLocalMapper.toDomain(personalFoodDao.getPersonalFoodById(personalFoodId))
            requestListener.onSuccess(result)
        } catch (e: Exception) {
            requestListener.onError(e.message)
        }
    }

    override fun getPersonalFoodIdByBarcode(
        requestListener: NewRequestListener<String>,
        barcode: String
    ) {
        try {
            // Only the id is reported; on any failure the listener gets a fixed message instead of
            // the exception's.
            val result: String = personalFoodDao.getPersonalFoodByBarcode(barcode).objectId
            requestListener.onSuccess(result)
        } catch (e: Exception) {
            requestListener.onError("result getPersonalFoodIdByBarcode failed")
        }
    }

    override fun getPersonalFoodsByIds(
        requestListener: RequestListener<List<PersonalFood>>,
        ids: List<String>
    ) {
        try {
            // Ids with no live row are simply missing from the result, so it can be shorter than
            // ids, and its order is not tied to the order of ids.
            val result: List<PersonalFood> =
                personalFoodDao.getPersonalFoodsByIds(ids)
                    .map { PersonalFoodLocalMapper.toDomain(it) }
            requestListener.onSuccess(result)
        } catch (e: Exception) {
            requestListener.onError(e.message)
        }
    }

    // Marks the food as synced on a background thread
    override fun updateStatus(personalFood: PersonalFood) {
        try {
            try {
                Log.e("Taro", "hi1")
                // Returns before the write happens. The catches only see failures to submit the
                // task; a DAO error is thrown on the executor thread instead. Every field of the
                // given food is written, not just the status, and only while the stored food is
                // still the one uploaded: a food edited or deleted meanwhile keeps its change and
                // status, so the next sync sends it.
                statusExecutor.execute {
                    val updatedPersonalFood =
                        PersonalFoodLocalMapper.fromDomain(personalFood).apply {
                            this.status = ObjectStatus.SYNC
                        }
                    // A missing row yields an empty list, which never equals a one-element list,
                    // so nothing is written for a food that has no row.
                    if (personalFoodDao.getPersonalFoodsByIds(listOf(personalFood.objectId))
                            .map { PersonalFoodLocalMapper.toDomain(it) } == listOf(personalFood))
                        personalFoodDao.updatePersonalFood(updatedPersonalFood)
                }
            } catch (error: Exception) {
                Log.e("PERSONAL FOOD", error.message ?: "no related message")
                Log.e("Taro", "hi2")
            }
        } catch (e: Exception) {
            Log.e("Taro", "hi5 " + e.stackTrace)
        }
    }

    override fun upsertPersonalFoodListFromServer(
        response: List<PersonalFood>?,
        requestListener: RequestListener<Unit>
    ) {
        // A null response does nothing, and the listener is not called at all.
        response?.let {
            try {
                val foodListEntity: MutableList<PersonalFoodEntity> = mutableListOf()
                for (food in it) {
                    // Each server food is stored as SYNC, so none of them appears among the
                    // changed foods.
                    foodListEntity += PersonalFoodLocalMapper.fromDomain(food)
                        .apply { status = ObjectStatus.SYNC }
                }
                // All entities go to the DAO in one call, which runs as a single transaction.
                personalFoodDao.upsertPersonalFoodList(foodListEntity)
                requestListener.onSuccess(Unit)
            } catch (e: Exception) {
                requestListener.onError(e.message)
            }
        }
    }

    /**
     * Nothing reports back to the caller; a failure is only logged.
     */
    override fun deleteAllPersonalFoods() {
        try {
            personalFoodDao.deleteAllPersonalFoods()
        } catch (e: Exception) {
            Log.e("PERSONAL FOOD", "error deleting all personal foods")
        }
    }
}
