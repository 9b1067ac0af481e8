/*
 * Room relation result that loads one DietEntity row together with every dietMealRatio row and the
 * fasting row whose dietId equals the diet's id; fasting is null when no row matches.
 */
package ir.aldefen.telranix.android.data.diet.local.model

import androidx.room.Embedded
import androidx.room.Relation
data class DietWithMealRatioList(
    @Embedded val diet: DietEntity,
    @Relation(parentColumn = "id", entityColumn = "dietId")
    val mealRatioList: List<DietMealRatioEntity>,
    @Relation(parentColumn = "id", entityColumn = "dietId")
    val fasting: FastingEntity?,
)
