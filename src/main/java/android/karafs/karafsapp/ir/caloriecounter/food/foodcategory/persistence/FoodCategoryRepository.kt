/*
 * Passes food category writes and reads straight through to the injected local repository,
 * unchanged. A batch received from sync is stored locally, and reads are answered from local
 * storage through the caller's listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.domain.model.FoodCategory
import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.local.IFoodCategoryLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

class FoodCategoryRepository (private val mFoodCategoryLocalRepository: IFoodCategoryLocalRepository) :
    IFoodCategoryRepository {

    override fun syncFoodCategoryWithSyncData(list: List<FoodCategory>) {
        // The local repository catches and logs insert failures instead of rethrowing them, so a
        // failed write does not surface here.
        mFoodCategoryLocalRepository.createFoodCategory(list)
    }

    override  fun getFoodCategoryList(listener: RequestListener<List<FoodCategory>>) {
        mFoodCategoryLocalRepository.getFoodCategoryList(listener)
    }
}
