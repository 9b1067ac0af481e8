/*
 * Saves lists of domain ratios to Room. Each domain item is turned into an entity by
 * FoodUnitRatioLocalMapper, and FoodUnitRatioDao inserts the whole list in one call. The work runs
 * inside withContext on an injected dispatcher (Dispatchers.IO by default), so callers just
 * suspend until the insert finishes.
 */
package ir.aldefen.telranix.android.data.food.foodRatio.local

import ir.aldefen.telranix.android.data.food.foodRatio.local.models.FoodUnitRatioLocalMapper
import ir.aldefen.telranix.android.domain.food.foodRatio.model.FoodUnitRatioDomain
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FoodUnitRatioLocalRepository(
    private val foodUnitRatioDao: FoodUnitRatioDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IFoodUnitRatioLocalRepository {
    override suspend fun createFoodUnitRatioList(foodUnitRatios: List<FoodUnitRatioDomain>) {
        return withContext(dispatcher) {
            // Insert failures, including a null foodId from the mapper, are printed and
            // rethrown to the caller.
            try {
                // The whole list is mapped before insert is called, so one item with a null foodId
                // aborts the call before any row is written.
                foodUnitRatioDao.insert(foodUnitRatios.map { FoodUnitRatioLocalMapper.mapFromDomain(it) }
                    .toMutableList())
            } catch (ex: Exception) {
                ex.printStackTrace()
                throw ex
            }
        }
    }


}
