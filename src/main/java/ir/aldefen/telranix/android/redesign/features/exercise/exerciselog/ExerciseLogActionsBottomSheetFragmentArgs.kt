/*
 * Holds the required log id and log type for the actions sheet and reads them back from a Bundle.
 * A missing key falls back to a default, while a key stored with a null value throws. Equality and
 * hashing combine both fields.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import ir.aldefen.telranix.android.domain.exercise.ExerciseLogType

import java.io.Serializable

class ExerciseLogActionsBottomSheetFragmentArgs(
    public val exerciseLogId: String,
    public val exerciseLogType: ExerciseLogType
) : NavArgs {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExerciseLogActionsBottomSheetFragmentArgs) return false
        if (exerciseLogId != other.exerciseLogId) return false
        if (exerciseLogType != other.exerciseLogType) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = exerciseLogId.hashCode()
        result = 31 * result + exerciseLogType.hashCode()
        return result
    }

    public override fun toString(): String = buildString { append("ExerciseLogActionsBottomSheetFragmentArgs(") 
        append("exerciseLogId=") 
        append(exerciseLogId) 
        append(",") 
        append(" ") 
        append("exerciseLogType=") 
        append(exerciseLogType) 
        append(")") 
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ExerciseLogActionsBottomSheetFragmentArgs {
            // Setting the class loader lets Parcelable or Serializable values in the Bundle be
            // rebuilt with this app's classes.
            bundle.classLoader = ExerciseLogActionsBottomSheetFragmentArgs::class.java.classLoader
            val exerciseLogIdArg : String?
            if (bundle.containsKey("exerciseLogId")) {
                exerciseLogIdArg = bundle.getString("exerciseLogId")
                // A key that is present but holds null is rejected here instead of taking the
                // default below.
                if (exerciseLogIdArg == null) {
                    throw IllegalArgumentException("Argument \"exerciseLogId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // With no key at all the id becomes "-" and no error is raised.
                exerciseLogIdArg = "-"
            }
            val exerciseLogTypeArg : ExerciseLogType?
            if (bundle.containsKey("exerciseLogType")) {
                // This check passes when ExerciseLogType is Parcelable or Serializable, and every
                // Java enum is Serializable. Otherwise reading a present key always throws.
                if (Parcelable::class.java.isAssignableFrom(ExerciseLogType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ExerciseLogType::class.java)) {
                    // The cast fails with ClassCastException if the key holds a value of another
                    // type.
                    exerciseLogTypeArg = bundle.get("exerciseLogType") as ExerciseLogType?
                } else {
                    throw UnsupportedOperationException(ExerciseLogType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (exerciseLogTypeArg == null) {
                    throw IllegalArgumentException("Argument \"exerciseLogType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // With no type given, the edit action in the sheet opens the full exercise log
                // edit screen.
                exerciseLogTypeArg = ExerciseLogType.EXERCISE_LOG
            }
            return ExerciseLogActionsBottomSheetFragmentArgs(exerciseLogIdArg, exerciseLogTypeArg)
        }
    }
}
