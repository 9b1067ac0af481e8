/*
 * Implements the food repository by passing each call straight to the local food store with the
 * same listener and arguments, so results and errors reach the caller through that store's
 * listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.food.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.food.domain.model.Food
import android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.local.IFoodLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

class FoodRepository(private val mFoodLocalRepository: IFoodLocalRepository) : IFoodRepository {

    override fun getFoodById(listener: NewRequestListener<Food>, id: String) {
        // Uses the local store's getFoodNameById, giving it the listener that expects a whole
        // Food.
        mFoodLocalRepository.getFoodNameById(listener, id)
    }

    override fun getAllFoods(listener: NewRequestListener<List<Food>>) {
        mFoodLocalRepository.getAllFoods(listener)
    }

    override fun getFoodListByFoodIds(listener: NewRequestListener<List<Food>>, ids: List<String>) {
        mFoodLocalRepository.getFoodListByFoodIds(listener, ids)
    }

    override fun syncFoodWithSyncData(list: List<Food>) {
        // Sync takes no listener; the list goes to the local store's upsertFoods and nothing is
        // reported back.
        mFoodLocalRepository.upsertFoods(list)
    }

    override fun getFoodListByQuery(listener: NewRequestListener<List<Food>>, query: String) {
        mFoodLocalRepository.getFoodListByQuery(listener, query)
    }
}
