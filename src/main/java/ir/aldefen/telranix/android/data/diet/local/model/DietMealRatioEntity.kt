/*
 * Room row that gives one meal of a diet a ratio, plus min and max values.
 */
package ir.aldefen.telranix.android.data.diet.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dietMealRatio")
data class DietMealRatioEntity(
    @PrimaryKey val _id: String,
    val dietId: String,
    val meal: String,
    val meal_txt: String,
    val type: String,
    val ratio: Float,
    val min: Float,
    val max: Float,
)
