/*
 * Room row for the special_type table, keyed by the string id; every column is non-null and
 * timestamps are stored as strings.
 */
package ir.aldefen.telranix.android.data.food.specialtype.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey
@Entity(tableName = "special_type")
data class SpecialTypeEntity(
    @PrimaryKey val id: String,

    val name: String,

    val deleted: Boolean,

    val completed: Boolean,

    val description: String,

    val image: String,

    val createdAt: String,

    val updatedAt: String
)
