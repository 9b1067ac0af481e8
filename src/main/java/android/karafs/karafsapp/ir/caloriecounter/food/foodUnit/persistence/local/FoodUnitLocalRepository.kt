/*
 * Runs each DAO call synchronously on the calling thread and maps entities to domain FoodUnits.
 * Reads report through the listener: any exception, including one thrown while mapping, becomes
 * onError with a fixed message, and the exception itself is dropped. Writes have no listener, so a
 * failure is only logged.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.domain.model.FoodUnit
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.util.Log

class FoodUnitLocalRepository (private val foodUnitDao: FoodUnitDao): IFoodUnitLocalRepository{
    override fun getFoodUnitById(listener: RequestListener<FoodUnit>,foodUnitId:String) {
        // a missing row also ends here, through the mapper's null check
        try {
            // onSuccess runs inside the try, so an exception thrown by the listener itself also
            // triggers onError after onSuccess was already called.
            listener.onSuccess(FoodUnitLocalMapper.mapToDomain(foodUnitDao.getFoodUnitById(foodUnitId)))
        }catch (e: Exception){
            listener.onError("result getFoodUnitById failed")
        }
    }

    override fun getFoodUnitList(listener: RequestListener<List<FoodUnit>>) {
        try {
            // An empty table yields onSuccess with an empty list, not onError.
            listener.onSuccess(foodUnitDao.getFoodUnitList().map {
                FoodUnitLocalMapper.mapToDomain(it)
            })
        }catch (e: Exception){
            listener.onError("result getFoodUnitList failed")
        }
    }

    override fun getFoodUnitByIds(listener: RequestListener<List<FoodUnit>>, foodUnitIds: List<String>) {
        try {
            listener.onSuccess(foodUnitDao.getFoodUnitByIds(foodUnitIds).map {
                FoodUnitLocalMapper.mapToDomain(it)
            })
        }catch (e: Exception){
            listener.onError("result getFoodUnit is null")
        }
    }

    override fun createFoodUnitList(foodUnitList: List<FoodUnit>) {
        try {
            foodUnitDao.createFoodUnitList(foodUnitList.map {
                FoodUnitLocalMapper.mapFromDomain(
                    it
                )
            })
        }catch (e: Exception){
            Log.e("FOOD UNIT",e.message?:"no related message")
        }
    }

}
