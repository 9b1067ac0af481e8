/*
 * Saves a batch of domain food facts into Room. Each fact is mapped to an entity, and the whole
 * list then goes to the DAO in one insert call. This runs on Dispatchers.IO unless another
 * dispatcher is injected.
 */
package ir.aldefen.telranix.android.data.food.foodfact.local

import ir.aldefen.telranix.android.data.food.foodfact.local.model.FoodFactV2LocalMapper
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactV2Domain
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FoodFactLocalRepository(
    private val foodFactV2Dao: FoodFactV2Dao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IFoodFactLocalRepository {
    /**
     * Exceptions are printed and rethrown, so callers learn that the facts were not saved.
     */
    override suspend fun createFoodFactsV2(foodFacts: MutableList<FoodFactV2Domain>) {
        withContext(dispatcher) {
            try {
                // Mapping is inside the try and finishes before insert starts, so a null foodId
                // fails the call with nothing inserted.
                val dataLocal = foodFacts.map { FoodFactV2LocalMapper.mapFromDomain(it) }.toMutableList()
                foodFactV2Dao.insert(dataLocal)
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }

        }
    }
}
