/*
 * Room DAO for foodFactV2 rows; the insert used by FoodFactLocalRepository comes from
 * BaseDaoCoroutines.
 */
package ir.aldefen.telranix.android.data.food.foodfact.local

import androidx.room.Dao
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.food.foodfact.local.model.FoodFactEntityV2

@Dao
interface FoodFactV2Dao : BaseDaoCoroutines<FoodFactEntityV2>
