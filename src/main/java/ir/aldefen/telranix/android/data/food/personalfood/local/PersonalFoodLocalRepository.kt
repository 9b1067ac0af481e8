/*
 * Wraps a DAO of personal foods: each call runs on a coroutine dispatcher (Dispatchers.IO unless
 * another is passed in), and PersonalFoodLocalMapper converts between domain PersonalFood objects
 * and stored entities. Writes stamp a status on the entity. Local inserts get NEW, local edits get
 * EDIT, and server data and confirmed uploads get SYNC. Those statuses can later be queried
 * through getAllPersonalFoodByStatus. Every method catches any Exception, logs it under the
 * "PERSONAL FOOD" tag and returns null. Callers must therefore treat null as failure and Unit or a
 * value as success, since no exception reaches them.
 */
package ir.aldefen.telranix.android.data.food.personalfood.local

import android.util.Log
import ir.aldefen.telranix.android.data.food.personalfood.local.model.PersonalFoodLocalMapper
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PersonalFoodLocalRepository(
    private val personalFoodDao: PersonalFoodDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IPersonalFoodLocalRepository {

    /**
     * The Unit? return type lets a caller tell success (Unit) from a caught failure (null) without
     * an exception.
     */
    override suspend fun deletePersonalFood(personalFoodId: String): Unit? = withContext(dispatcher) {
        try {
            personalFoodDao.deletePersonalFood(personalFoodId)
            Unit
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("PERSONAL FOOD", e.message ?: "no related message")
            null
        }
    }

    override suspend fun editPersonalFood(food: PersonalFood): Unit? = withContext(dispatcher) {
        try {
            personalFoodDao.update(
                PersonalFoodLocalMapper.fromDomain(food).also {
                    // The status is assigned after mapping, so any status the mapper set is
                    // replaced and the entity is marked as a local edit.
                    it.status = ObjectStatus.EDIT
                })
            Unit
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("PERSONAL FOOD", e.message ?: "no related message")
            null
        }
    }

    override suspend fun getAllPersonalFood(): List<PersonalFood>? = withContext(dispatcher) {
        try {
            // The labelled return leaves the lambda with the mapped list. An empty DAO result
            // gives an empty list, not null.
            return@withContext personalFoodDao.getAllPersonalFood().map {
                PersonalFoodLocalMapper.toDomain(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("PERSONAL FOOD", e.message ?: "no related message")
        }
        // Reached only when the try block threw, so null here always means an error.
        null
    }

    override suspend fun getAllPersonalFoodByStatus(status: ObjectStatus): List<PersonalFood>? {
        return withContext(dispatcher) {
            try {
                return@withContext personalFoodDao.getAllPersonalFoodByStatus(status).map {
                    PersonalFoodLocalMapper.toDomain(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("PERSONAL FOOD", e.message ?: "no related message")
            }
            null
        }
    }

    override suspend fun getChangedPersonalFood(): List<PersonalFood>? = withContext(dispatcher) {
        try {
            return@withContext personalFoodDao.getChangedPersonalFood().map {
                PersonalFoodLocalMapper.toDomain(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("PERSONAL FOOD", e.message ?: "no related message")
        }
        null
    }

    override suspend fun getPersonalFoodById(personalFoodId: String): PersonalFood? =
        withContext(dispatcher) {
            try {
                return@withContext PersonalFoodLocalMapper.toDomain(
                    personalFoodDao.getPersonalFoodById(personalFoodId)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("PERSONAL FOOD", e.message ?: "no related message")
            }
            null
        }

    override suspend fun getPersonalFoodIdByBarcode(barcode: String): String? =
        withContext(dispatcher) {
            try {
                // Only the matched entity's objectId is returned. Any exception from the lookup
                // yields null.
                return@withContext personalFoodDao.getPersonalFoodByBarcode(barcode).objectId
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("PERSONAL FOOD", e.message ?: "no related message")
            }
            null
        }

    override suspend fun getPersonalFoodsByIds(ids: List<String>): List<PersonalFood>? =
        withContext(dispatcher) {
            try {
                return@withContext personalFoodDao.getPersonalFoodsByIds(ids).map {
                    PersonalFoodLocalMapper.toDomain(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("PERSONAL FOOD", e.message ?: "no related message")
            }
            null
        }

    override suspend fun updateStatus(personalFood: PersonalFood) = withContext(dispatcher) {
        try {
            // Only a stored food still as uploaded is marked; one edited meanwhile keeps its
            // change and status, so the next sync sends it.
            if (personalFoodDao.getPersonalFoodsByIds(listOf(personalFood.objectId))
                    .map { PersonalFoodLocalMapper.toDomain(it) } == listOf(personalFood))
                // For example, if the stored row maps to a food equal to personalFood, the
                // one-element list equals listOf(personalFood) and the row is rewritten as SYNC.
                // If no row has that id, the list is empty, the comparison fails and nothing is
                // written. The check relies on PersonalFood's equals.
                personalFoodDao.update(
                    PersonalFoodLocalMapper.fromDomain(personalFood).also {
                        it.status = ObjectStatus.SYNC
                    })
            // Unit is returned whether or not the update ran, so a caller cannot tell a skipped
            // update from a written one.
            Unit
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("PERSONAL FOOD", e.message ?: "no related message")
            null
        }
    }

    override suspend fun upsertPersonalFood(food: PersonalFood) = withContext(dispatcher) {
        try {
            // NEW marks a food created on this device. The status is set after mapping, as in
            // editPersonalFood.
            personalFoodDao.insert(
                PersonalFoodLocalMapper.fromDomain(food).also {
                    it.status = ObjectStatus.NEW
                })
            Unit
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("PERSONAL FOOD", e.message ?: "no related message")
            null
        }
    }

    override suspend fun upsertPersonalFoodListFromServer(personalFoodList: List<PersonalFood>) =
        withContext(dispatcher) {
            try {
                // The whole list goes to the DAO in one insert call, with every entity stamped
                // SYNC because it came from the server. An empty list still reaches the DAO as an
                // empty list.
                personalFoodDao.insert(personalFoodList.map {
                    PersonalFoodLocalMapper.fromDomain(it).also { entity ->
                        entity.status = ObjectStatus.SYNC
                    }
                }.toMutableList())
                Unit
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("PERSONAL FOOD", e.message ?: "no related message")
                null
            }
        }
}
