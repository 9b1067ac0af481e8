package ir.aldefen.telranix.android.data.food.food.local

import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.food.food.local.model.FoodEntityV2
import ir.aldefen.telranix.android.data.food.food.local.model.FoodWithFactsAndUnitRatio
import ir.aldefen.telranix.android.data.food.food.local.model.V2FoodWithCategories

/**
 * Blocking queries with no suspend modifier, so callers must run them off the main thread.
 */
interface FoodV2Dao : BaseDaoCoroutines<FoodEntityV2> {
    fun getFoodById(id: String): FoodWithFactsAndUnitRatio

    fun getFoodsByQuery(query: String): List<V2FoodWithCategories>

    fun getAllFoods(): List<V2FoodWithCategories>

    /**
     * Returns a food id for the barcode, or null when none matches.
     */
    fun getFoodsByBarcode(query: String): String?

    fun getFoodLastUpdatedAt(): String?

    fun getFoodListByFoodIds(ids: List<String>): List<V2FoodWithCategories>

    fun getFoodWithFactsAndUnitRatiosByIds(ids: List<String>): List<FoodWithFactsAndUnitRatio>

    fun getFoodsCount(): Int
}
