/*
 * Contract for creating and updating food logs remotely, each call returning a BaseResult<Unit,
 * String>.
 */
package ir.aldefen.telranix.android.data.food.foodlog.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.foodlog.model.FoodLog

interface IFoodLogRemoteRepository {
    suspend fun postFoodLog(foodLog: FoodLog): BaseResult<Unit, String>
    suspend fun putFoodLog(foodLog: FoodLog): BaseResult<Unit, String>
}
