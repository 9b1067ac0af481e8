/*
 * Connects domain Food lists to FoodDao, converting each item with FoodLocalMapper. Writes log any
 * exception and go on without telling the caller. Reads hand their result to a NewRequestListener
 * on the calling thread. Any exception, including one thrown by the listener's own onSuccess, ends
 * up as onError with a fixed message.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.food.domain.model.Food
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.util.Log

class FoodLocalRepository(private val foodDao: FoodDao) : IFoodLocalRepository {
    override fun createFoods(foods: List<Food>) {
        try {
            foodDao.createFoods(foods.map { FoodLocalMapper.mapFromDomain(it) })
        } catch (e: Exception) {
            Log.i("FOOD", e.message ?: "no related message")
        }
    }

    override fun getAllFoods(listener: NewRequestListener<List<Food>>) {
        try {
            listener.onSuccess(foodDao.getAllFoods().map { FoodLocalMapper.mapToDomain(it) })
        } catch (e: Exception) {
            listener.onError("result getAllFoodItem failed")
        }
    }

    /**
     * Runs one query per id and keeps the order of ids, so a repeated id yields a repeated Food,
     * and an empty ids list reports an empty list. If any lookup throws, the whole call reports
     * onError and no partial list is delivered.
     */
    override fun getFoodListByFoodIds(listener: NewRequestListener<List<Food>>, ids: List<String>) {
        try {
            val foodList: MutableList<Food> = mutableListOf()
            ids.forEach { foodId ->
                foodList.add(FoodLocalMapper.mapToDomain(foodDao.getFoodById(foodId)))
            }
            listener.onSuccess(foodList)
        } catch (e: Exception) {
            listener.onError("result getFoodById failed")
        }
    }

    override fun getFoodListByQuery(listener: NewRequestListener<List<Food>>, query: String) {
        try {
            listener.onSuccess(foodDao.getFoodsByQuery(query).map { FoodLocalMapper.mapToDomain(it) })
        } catch (e: Exception) {
            listener.onError("result getFoodListByQuery failed")
        }
    }

    /**
     * Despite the name, the listener gets the whole mapped Food, not only its name.
     */
    override fun getFoodNameById(listener: NewRequestListener<Food>, id: String) {
        try {
            listener.onSuccess(FoodLocalMapper.mapToDomain(foodDao.getFoodById(id)))
        } catch (e: Exception) {
            listener.onError("result getFoodById failed")
        }
    }

    /**
     * Runs the same REPLACE insert as createFoods, so both write foods the same way.
     */
    override fun upsertFoods(foods: List<Food>) {
        try {
            foodDao.createFoods(foods.map { FoodLocalMapper.mapFromDomain(it) })
        } catch (e: Exception) {
            Log.i("FOOD", e.message ?: "no related message")
        }
    }
}
