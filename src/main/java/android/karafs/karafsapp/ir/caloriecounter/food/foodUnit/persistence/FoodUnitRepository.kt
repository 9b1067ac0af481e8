/*
 * Passes every food-unit read and sync write straight to the local store it is given, with no
 * caching or network step. Reads answer through the caller's RequestListener rather than a return
 * value, so results and errors arrive as callbacks. Sync writes take no listener, so this class
 * never reports a failed write back to the caller.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.domain.model.FoodUnit
import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.local.IFoodUnitLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

class FoodUnitRepository(private val mFoodUnitLocalRepository: IFoodUnitLocalRepository):IFoodUnitRepository{

    override fun getFoodUnitById(listener: RequestListener<FoodUnit>,foodUnitId:String) {
        mFoodUnitLocalRepository.getFoodUnitById(listener,foodUnitId)
    }

    override fun getFoodUnitList(listener: RequestListener<List<FoodUnit>>) {
        mFoodUnitLocalRepository.getFoodUnitList(listener)
    }

    /**
     * Sync upserts: a unit whose objectId is already stored replaces the stored row.
     */
    override fun syncFoodUnitWithSyncData(list: List<FoodUnit>) {
        mFoodUnitLocalRepository.createFoodUnitList(list)
    }

    override fun getFoodUnitByIds(listener: RequestListener<List<FoodUnit>>, foodUnitIds: List<String>) {
        mFoodUnitLocalRepository.getFoodUnitByIds(listener,foodUnitIds)
    }

}
