/*
 * Rebuilds the workout detail screen's arguments from a Bundle, reading the same keys that the
 * list screen's detail direction writes. fromBundle first sets the class loader, then reads
 * workoutType, using "CLASS" when the key is absent. After that it requires detailInstructionModel
 * and throws if that key is missing or holds null. As a data class, the result compares and hashes
 * by both fields.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction
import java.io.Serializable

data class WorkoutDetailFragmentArgs(
    val detailInstructionModel: ExerciseInstruction,
    val workoutType: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkoutDetailFragmentArgs {
            // The loader is set before any read so that the app's model classes can be restored
            // from parcelled data.
            bundle.setClassLoader(WorkoutDetailFragmentArgs::class.java.classLoader)
            val __workoutType : String
            if (bundle.containsKey("workoutType")) {
                // A key that is present but holds null throws; only a key that is absent falls
                // back to the default.
                __workoutType = bundle.getString("workoutType") ?:
                        throw IllegalArgumentException("Argument \"workoutType\" is marked as non-null but was passed a null value.")
            } else {
                __workoutType = "CLASS"
            }
            if (bundle.containsKey("detailInstructionModel")) {
                // Either interface passes, because both kinds of value are read back through the
                // same untyped bundle.get call.
                if (Parcelable::class.java.isAssignableFrom(ExerciseInstruction::class.java) ||
                        Serializable::class.java.isAssignableFrom(ExerciseInstruction::class.java)) {
                    val __detailInstructionModel =
                            bundle.get("detailInstructionModel") as ExerciseInstruction? ?: throw
                            IllegalArgumentException("Argument \"detailInstructionModel\" is marked as non-null but was passed a null value.")
                    return WorkoutDetailFragmentArgs(__detailInstructionModel, __workoutType)
                } else {
                    throw UnsupportedOperationException(ExerciseInstruction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // This key has no fallback, so a bundle from a path that omits it fails here.
                throw IllegalArgumentException("Required argument \"detailInstructionModel\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
