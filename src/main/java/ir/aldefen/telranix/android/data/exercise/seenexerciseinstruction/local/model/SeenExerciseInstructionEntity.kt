package ir.aldefen.telranix.android.data.exercise.seenexerciseinstruction.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per instruction, keyed by instructionId; updatedAt is set by the mapper and never
 * reaches the domain model.
 */
@Entity(tableName = "seen_exercise_instruction_info")
data class SeenExerciseInstructionEntity(
    @PrimaryKey val instructionId: String,
    val resumeTime: Long,
    val updatedAt: Long,
)
