/*
 * Stores and reads food categories through the Room DAO, passing each item through the local
 * mapper. A failed write is logged and never thrown. A read reports its result through the
 * listener, synchronously on the calling thread.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.domain.model.FoodCategory
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.util.Log

class FoodCategoryLocalRepository (private val foodCategoryDao: FoodCategoryDao) :
    IFoodCategoryLocalRepository {

    override fun createFoodCategory(foodCategories: List<FoodCategory>?) {
        // A null list skips the insert and only logs; an empty list still reaches the DAO as an
        // empty batch.
        foodCategories?.let {
            val list = it.map { category -> FoodCategoryLocalMapper.mapFromDomain(category) }
            foodCategoryDao.let { dao ->
                try {
                    // Insert failures are logged under tag FOOD and swallowed, so the caller
                    // cannot tell that the write failed.
                    dao.createFoodCategoryList(list)
                } catch (e: java.lang.Exception) {
                    Log.i("FOOD", "${e.message ?: "no related message"}")
                }
            }
        } ?: run {
            Log.i("FOOD" , "foodCategories was ${foodCategories}")
        }
    }

    override fun getFoodCategoryList(listener: RequestListener<List<FoodCategory>>) {
        foodCategoryDao.let { dao ->
            try {
                // Every row in the table is returned, including rows flagged as deleted; no
                // filtering happens here.
                dao.getFoodCategoryList().let { list ->
                    listener.onSuccess(list.map { FoodCategoryLocalMapper.mapToDomain(it) })
                }
            } catch (e: Exception) {
                // This catch also covers exceptions thrown from within onSuccess, and it passes on
                // only a fixed message, not the exception detail.
                listener.onError("result getFoodCategoryList failed")
            }
        }

    }
}
