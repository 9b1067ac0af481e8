/*
 * Bookmark response body, and @Keep stops code shrinking from removing this class.
 */
package ir.aldefen.telranix.android.data.exercise.exerciseInstruction.remote.model

import androidx.annotation.Keep

@Keep
data class BookmarkedExerciseInstructionRemoteModel(
    val exerciseInstructions: List<String>
)
