/*
 * Room DAO for DietMealRatioEntity rows, relying only on the inherited BaseDaoCoroutines
 * operations.
 */
package ir.aldefen.telranix.android.data.diet.local.daos

import androidx.room.Dao
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.diet.local.model.DietMealRatioEntity

@Dao
interface DietMealRatioDao : BaseDaoCoroutines<DietMealRatioEntity>
