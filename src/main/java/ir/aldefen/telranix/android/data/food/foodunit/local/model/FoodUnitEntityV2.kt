/*
 * Room row for a food unit, stored in table foodUnitV2 and keyed by id, with string timestamps and
 * an integer score.
 */
package ir.aldefen.telranix.android.data.food.foodunit.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey
@Entity(tableName = "foodUnitV2")
data class FoodUnitEntityV2(
    @PrimaryKey val id: String,

    val name: String,

    val createdAt: String,

    val updatedAt: String,

    val lastScoreUpdatedAt: String,

    val score: Int,
)
