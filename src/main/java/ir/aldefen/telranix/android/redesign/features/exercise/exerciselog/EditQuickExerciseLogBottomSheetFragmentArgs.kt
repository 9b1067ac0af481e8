/*
 * Carries the optional exercise log id given to the quick-log edit screen and rebuilds it from a
 * navigation Bundle; equality, hashing and the printed form all depend on that single id.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog

import android.os.Bundle

import androidx.navigation.NavArgs

class EditQuickExerciseLogBottomSheetFragmentArgs(
    public val exerciseLogId: String?
) : NavArgs {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditQuickExerciseLogBottomSheetFragmentArgs) return false
        if (exerciseLogId != other.exerciseLogId) return false
        return true
    }

    /**
     * A null id hashes to 0, so two instances without an id are equal and hash alike.
     */
    public override fun hashCode(): Int = exerciseLogId?.hashCode() ?: 0

    public override fun toString(): String = buildString { append("EditQuickExerciseLogBottomSheetFragmentArgs(") 
        append("exerciseLogId=") 
        append(exerciseLogId) 
        append(")") 
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): EditQuickExerciseLogBottomSheetFragmentArgs {
            bundle.classLoader = EditQuickExerciseLogBottomSheetFragmentArgs::class.java.classLoader
            val exerciseLogIdArg : String?
            if (bundle.containsKey("exerciseLogId")) {
                exerciseLogIdArg = bundle.getString("exerciseLogId")
            } else {
                exerciseLogIdArg = null
            }
            return EditQuickExerciseLogBottomSheetFragmentArgs(exerciseLogIdArg)
        }
    }
}
