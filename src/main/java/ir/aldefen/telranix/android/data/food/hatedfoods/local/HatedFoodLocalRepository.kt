/*
 * Reads and writes hated foods in the local database through the Room DAO, converting with
 * HatedFoodLocalMapper. Both calls switch to the injected dispatcher, Dispatchers.IO by default,
 * because the DAO methods block. A null result means an exception was caught and its stack trace
 * printed.
 */
package ir.aldefen.telranix.android.data.food.hatedfoods.local

import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.food.hatedfoods.local.model.HatedFoodEntity
import ir.aldefen.telranix.android.data.food.hatedfoods.local.model.HatedFoodLocalMapper
import ir.aldefen.telranix.android.domain.food.hatedfood.model.HatedFoodDomain
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HatedFoodLocalRepository(
    private val hatedFoodsDao: HatedFoodsDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IHatedFoodLocalRepository {

    override suspend fun getHatedFoods(): List<HatedFoodDomain>? {
        return withContext(dispatcher) {
            try {
                // If the DAO returns null, the step is skipped and the next line turns it into an
                // empty list.
                val hatedFoodDomains = hatedFoodsDao.getHatedFoods()?.let { entities ->
                    HatedFoodLocalMapper.mapToDomainList(entities)
                }
                // An empty list means no rows, which keeps it apart from the null failure result.
                hatedFoodDomains ?: arrayListOf()
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }

        }
    }


    /**
     * The domain list is mapped to entities before the DAO insert. The insert's List<Long> result
     * is passed back, or null if mapping or insert throws.
     */
    override suspend fun insertHatedFoods(diseases: List<HatedFoodDomain>): List<Long>? {
        return withContext(dispatcher) {
            try {
                hatedFoodsDao.insert(HatedFoodLocalMapper.mapFromDomainList(diseases))
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                null
            }

        }
    }
}
