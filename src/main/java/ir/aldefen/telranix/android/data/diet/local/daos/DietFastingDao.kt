/*
 * Room DAO for FastingEntity rows that adds no queries and relies on the inherited
 * BaseDaoCoroutines operations.
 */
package ir.aldefen.telranix.android.data.diet.local.daos

import androidx.room.Dao
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.diet.local.model.FastingEntity

@Dao
interface DietFastingDao : BaseDaoCoroutines<FastingEntity>
