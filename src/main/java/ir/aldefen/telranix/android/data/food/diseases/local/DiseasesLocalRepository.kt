/*
 * Runs disease table reads and inserts on a coroutine dispatcher, IO by default, and converts
 * between Room entities and domain models through DiseaseLocalMapper. An exception is printed and
 * becomes a null result, so callers get null for a failure instead of a thrown error.
 */
package ir.aldefen.telranix.android.data.food.diseases.local

import ir.aldefen.telranix.android.data.food.diseases.local.model.DiseaseLocalMapper
import ir.aldefen.telranix.android.domain.food.disease.model.DiseaseDomain
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DiseasesLocalRepository(
    private val diseaseDao: DiseaseDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IDiseasesLocalRepository {
    override suspend fun getDiseases(): List<DiseaseDomain>? {
        return withContext(dispatcher) {
            try {
                // A null from the DAO becomes an empty list, so a null from this method only means
                // an exception was caught.
                return@withContext diseaseDao.getDiseases()?.let { DiseaseLocalMapper.mapToDomainList(it) }
                    ?: arrayListOf()
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                return@withContext null
            }
        }
    }

    override suspend fun insertDiseases(diseases: List<DiseaseDomain>): List<Long>? {
        return withContext(dispatcher) {
            try {
                // Returns the row ids Room reports for the inserted entities, or null if the
                // insert threw.
                return@withContext diseaseDao.insert(DiseaseLocalMapper.mapFromDomainList(diseases))
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                return@withContext null
            }
        }
    }
}
