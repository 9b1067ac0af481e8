/*
 * Room relation holder: one dietDay row plus every meal row whose dayId equals that day's id, each
 * loaded as a MealWithFoodList.
 */
package ir.aldefen.telranix.android.data.diet.local.model

import androidx.room.Embedded
import androidx.room.Relation

data class DayWithMealList(
    @Embedded val day: DietDayEntity,
    @Relation(
        entity = MealEntity::class, parentColumn = "id", entityColumn = "dayId"
    )
    val meals: List<MealWithFoodList>
)
