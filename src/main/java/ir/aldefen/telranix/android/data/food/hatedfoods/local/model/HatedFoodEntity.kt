/*
 * Room row for the hated_foods table, keyed by id, with a soft-delete flag and timestamps stored
 * as strings.
 */
package ir.aldefen.telranix.android.data.food.hatedfoods.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "hated_foods")
data class HatedFoodEntity(

    @PrimaryKey val id: String,
    val name: String,
    val deleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)
