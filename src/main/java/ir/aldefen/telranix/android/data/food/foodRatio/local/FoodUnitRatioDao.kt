/*
 * Room DAO for the foodUnitRatio table; it declares nothing of its own and inherits its operations
 * from BaseDaoCoroutines.
 */
package ir.aldefen.telranix.android.data.food.foodRatio.local

import androidx.room.Dao
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.food.foodRatio.local.models.FoodUnitRatioEntity

@Dao
interface FoodUnitRatioDao : BaseDaoCoroutines<FoodUnitRatioEntity> {
}
