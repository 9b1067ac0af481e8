/*
 * Serves food nutrition facts by forwarding every read and the sync write to an
 * IFoodFactLocalRepository, so the local store is the only source here. Reads report through the
 * given RequestListener instead of returning a value. With FoodFactLocalRepository, the listener
 * is called before the method returns.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.model.FoodFact
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.local.IFoodFactLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

class FoodFactRepository(private val mFoodFactLocalRepository: IFoodFactLocalRepository) : IFoodFactRepository {
    override fun getFoodFactByFoodIdUnitId(
        listener: RequestListener<FoodFact>,
        foodId: String,
        unitId: String
    ) {
        mFoodFactLocalRepository.getFoodFactByFoodIdUnitId(listener, foodId, unitId)
    }

    override fun getFoodFactById(listener: RequestListener<FoodFact>, id: String) {
        mFoodFactLocalRepository.getFoodFactById(listener, id)
    }

    override fun getFoodFactsByFoodIds(listener: RequestListener<List<FoodFact>>, foodIds: List<String>) {
        mFoodFactLocalRepository.getFoodFactsByFoodIds(listener, foodIds)
    }

    override fun getFoodFactsByFactIds(listener: RequestListener<List<FoodFact>>, factIds: List<String>) {
        mFoodFactLocalRepository.getFoodFactsByFactIds(listener, factIds)
    }

    /**
     * Maps to the local getFoodFacts, which only yields rows whose foodId is not null.
     */
    override fun getFoodFact(listener: RequestListener<List<FoodFact>>) {
        mFoodFactLocalRepository.getFoodFacts(listener)
    }

    /**
     * The query argument is passed on as a food id that must match exactly, not as a search
     * pattern.
     */
    override fun getFoodFactsByFoodId(listener: RequestListener<List<FoodFact>>, query: String) {
        mFoodFactLocalRepository.getFoodFactsByFoodId(listener, query)
    }

    /**
     * Sync data is written as an upsert. A null list is only logged by the local layer, and
     * nothing is stored.
     */
    override fun syncFoodFactWithSyncData(foodFacts: List<FoodFact>?) {
        mFoodFactLocalRepository.upsertFoodFact(foodFacts)
    }

}
