/*
 * Room queries over the dietDay table, looked up by diet id and day text. They read a day alone or
 * with its meals, read or set its cheat flag, and list or count a diet's cheat days.
 */
package ir.aldefen.telranix.android.data.diet.local.daos

import androidx.room.Dao
import androidx.room.Query
import ir.aldefen.telranix.android.data.base.BaseDaoCoroutines
import ir.aldefen.telranix.android.data.diet.local.model.DayWithMealList
import ir.aldefen.telranix.android.data.diet.local.model.DietDayEntity

@Dao
interface DietDayDao : BaseDaoCoroutines<DietDayEntity> {
    /**
     * Selects the same row as getDietDay, but Room also fills the meals list through the relation
     * declared in DayWithMealList.
     */
    @Query("SELECT * FROM dietDay where dietId = :dietId and day = :day")
    fun getDietDayWithMeals(dietId: String, day: String): DayWithMealList?

    @Query("SELECT * FROM dietDay where dietId = :dietId and day = :day")
    fun getDietDay(dietId: String, day: String): DietDayEntity?

    @Query("SELECT dietDay.isCheatDay FROM dietDay WHERE dietId LIKE :dietId AND day LIKE :day LIMIT 1")
    fun checkDayIsCheat(dietId: String, day: String): Boolean?

    @Query("UPDATE dietDay SET isCheatDay = :isCheat WHERE id = :id")
    fun updateDayCheat(id: String, isCheat: Boolean)

    /**
     * Room stores Boolean as 0 or 1, so isCheatDay = 1 matches true. The result is an empty list
     * when no day matches.
     */
    @Query("SELECT day FROM dietDay WHERE isCheatDay = 1 AND dietId = :dietId")
    fun getCheatDays(dietId: String): List<String>

    /**
     * COUNT always yields one row, so a diet with no cheat days gives 0 rather than null.
     */
    @Query("SELECT COUNT(id) FROM dietDay WHERE dietId = :dietId AND isCheatDay = 1")
    fun getCheatDayCount(dietId: String): Int?
}
