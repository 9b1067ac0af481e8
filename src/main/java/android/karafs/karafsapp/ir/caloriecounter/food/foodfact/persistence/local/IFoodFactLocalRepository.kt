/*
 * Contract for the food fact store backed by the local database. Reads deliver a result or an
 * error message through a RequestListener, while createFoodFacts and upsertFoodFact take a
 * nullable list and return nothing.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodfact.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.model.FoodFact
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface IFoodFactLocalRepository {
    fun createFoodFacts(foodFacts: List<FoodFact>?)
    fun getFoodFactByFoodIdUnitId(
        listener: RequestListener<FoodFact>,
        foodId: String,
        unitId: String
    )

    fun getFoodFactById(listener: RequestListener<FoodFact>, id: String)
    fun getFoodFacts(listener: RequestListener<List<FoodFact>>)
    fun getFoodFactsByFactIds(listener: RequestListener<List<FoodFact>>, factIds: List<String>)
    /**
     * Here id is a food id, and the result lists every fact of that food.
     */
    fun getFoodFactsByFoodId(listener: RequestListener<List<FoodFact>>, id: String)
    fun getFoodFactsByFoodIds(listener: RequestListener<List<FoodFact>>, foodIds: List<String>)
    fun upsertFoodFact(foodFact: List<FoodFact>?)
}
