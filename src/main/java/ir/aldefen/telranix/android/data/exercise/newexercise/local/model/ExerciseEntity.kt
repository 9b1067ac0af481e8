/*
 * Room row for the "exercise" table, keyed by a string id, with a deleted flag, version, sort
 * order and timestamps stored as strings.
 */
package ir.aldefen.telranix.android.data.exercise.newexercise.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "exercise")
data class ExerciseEntity(
    @PrimaryKey val id: String,
    val category: String,
    val title: String,
    val deleted: Boolean,
    val version: Int,
    val order: Int,
    val createdAt: String,
    val updatedAt: String,
)
