/*
 * Room row for the disease table, keyed by the string id column, with timestamps kept as raw
 * strings.
 */
package ir.aldefen.telranix.android.data.food.diseases.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "disease")
data class DiseaseEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    val name: String,
    val deleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
)
