/*
 * Room row for a meal tied to a day id, with a status string.
 */
package ir.aldefen.telranix.android.data.diet.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "meal")
data class MealEntity(
    @PrimaryKey val id: String,
    val dayId: String,
    val meal: String,
    val status: String,
)
