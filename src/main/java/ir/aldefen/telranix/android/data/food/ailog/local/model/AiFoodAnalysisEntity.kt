/*
 * Room row for one AI food analysis, keyed by objectId, holding meal totals and an isDeleted flag
 * that AiFoodLogDao sets for soft deletion and the date and deleted-state queries read.
 */
package ir.aldefen.telranix.android.data.food.ailog.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ai_food_analysis")
data class AiFoodAnalysisEntity(
    @PrimaryKey
    var objectId: String = "",
    var imageUri: String = "",
    var relatedDate: Long = 0L,
    var meal: String = "",

    var totalCalories: Double = 0.0,
    var totalProtein: Double = 0.0,
    var totalFat: Double = 0.0,
    var totalCarbs: Double = 0.0,

    var isDeleted: Boolean = false,
    var createdAt: Long = 0L,
    var updatedAt: Long = 0L,
)
