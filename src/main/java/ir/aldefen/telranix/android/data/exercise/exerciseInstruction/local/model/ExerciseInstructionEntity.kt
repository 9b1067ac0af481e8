/*
 * Room entity for one row of the exercise_instruction table, keyed by objectId, with updatedAt and
 * duration kept as Long values.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseInstruction.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room can store the tags list only through a registered type converter.
 */
@Entity(tableName = "exercise_instruction")
data class ExerciseInstructionEntity(
    @PrimaryKey val objectId: String,
    val isDeleted: Boolean,
    val title: String,
    val categoryId: String,
    val video: String,
    val image: String,
    val isPremium: Boolean,
    val exerciseId: String?,
    val description: String?,
    val level: String?,
    val time: Int?,
    val duration: Long,
    val views: Int,
    val updatedAt: Long,
    val isBookmarked: Boolean,
    val tags: List<String>
)
