/*
 * Room row for one food in the foodV2 table, keyed by id; its list columns rely on Room type
 * converters to be stored.
 */
package ir.aldefen.telranix.android.data.food.food.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey
@Entity(tableName = "foodV2")
data class FoodEntityV2(
    @PrimaryKey val id: String,

    val name: String,
    val primaryFoodUnitId: String,

    val similarNames: List<String>,
    val barCodes: List<String>,

    val deleted: Boolean,

    val score: Int,


    val createdAt: String,
    val updatedAt: String,
    val lastScoreUpdatedAt: String
)
