package ir.aldefen.telranix.android.data.food.foodunit.local

import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.food.foodunit.local.model.FoodUnitEntityV2

/**
 * Dao for inserting FoodUnit into database by it's [FoodUnitEntityV2] local entity model
 *
 */
interface FoodUnitV2Dao : BaseDaoCoroutines<FoodUnitEntityV2> {

    /**
     * Returns V2 entities. The repository maps them to the V1 domain model.
     */
    fun getV2FoodUnitByIds(ids: MutableList<String>): MutableList<FoodUnitEntityV2>

    fun getFoodUnitCount(): Int

    /**
     * The last update time stays a String all the way up to the repository's callers.
     */
    fun getFoodUnitLastUpdatedAt(): String

    fun getV2FoodUnits(): MutableList<FoodUnitEntityV2>
}
