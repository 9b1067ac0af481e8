/*
 * Reads the navigation arguments for the add-exercise-log sheet from a Bundle into an immutable
 * value object. fromBundle checks each key in turn: exerciseId and date must be present and date
 * must also be non-null, while amount falls back to 0 and isFromWorkout to false.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.Date

data class AddExerciseLogBottomSheetFragmentArgs(
    val exerciseId: String?,
    val date: Date,
    val amount: Long,
    val isFromWorkout: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddExerciseLogBottomSheetFragmentArgs {
            // The bundle's class loader is set before any read so that the stored Date can be
            // unpacked.
            bundle.classLoader = AddExerciseLogBottomSheetFragmentArgs::class.java.classLoader
            val exerciseId: String?
            if (bundle.containsKey("exerciseId")) {
                // Only the key has to be present; a stored null still comes through, so exerciseId
                // can end up null.
                exerciseId = bundle.getString("exerciseId")
            } else {
                throw IllegalArgumentException("Required argument \"exerciseId\" is missing and does not have an android:defaultValue")
            }

            var amount = 0L
            if (bundle.containsKey("amount")) {
                amount = bundle.getLong("amount")
            }

            val date: Date
            if (bundle.containsKey("date")) {
                // java.util.Date implements Serializable, so this type guard passes.
                if (!Parcelable::class.java.isAssignableFrom(Date::class.java) && !Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    throw UnsupportedOperationException(Date::class.java.name+ " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A stored null is rejected here rather than reaching the non-null date field.
                date = bundle.get("date") as Date? ?:
                throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }

            val isFromWorkout: Boolean
            if (bundle.containsKey("isFromWorkout")) {
                isFromWorkout = bundle.getBoolean("isFromWorkout")
            } else {
                isFromWorkout = false
            }
            // The constructor takes exerciseId, date, amount, isFromWorkout, which differs from
            // the order the keys are read in.
            return AddExerciseLogBottomSheetFragmentArgs(exerciseId, date, amount, isFromWorkout)
        }
    }
}
