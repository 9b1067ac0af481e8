/*
 * Holds an optional exercise log id for the edit sheet and reads it back from a navigation Bundle.
 * A missing key and a stored null both give a null id.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog

import android.os.Bundle
import androidx.navigation.NavArgs

class EditExerciseLogBottomSheetFragmentArgs(
  public val exerciseLogId: String?
) : NavArgs {
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (!(other is EditExerciseLogBottomSheetFragmentArgs)) return false
    if (exerciseLogId != other.exerciseLogId) return false
    return true
  }

  override fun hashCode(): kotlin.Int {
    // A null id hashes to 0, which matches equals treating two null ids as equal.
    var result = exerciseLogId?.hashCode() ?: 0
    return result
  }

  override fun toString(): kotlin.String {
    return "EditExerciseLogBottomSheetFragmentArgs(exerciseLogId=$exerciseLogId)"
  }

  companion object {
    @kotlin.jvm.JvmStatic
    public fun fromBundle(bundle: Bundle): EditExerciseLogBottomSheetFragmentArgs {
      bundle.classLoader = EditExerciseLogBottomSheetFragmentArgs::class.java.classLoader
      // Unlike a required argument, nothing here throws: an absent key simply falls back to null.
      val __exerciseLogId : String?
      if (bundle.containsKey("exerciseLogId")) {
        __exerciseLogId = bundle.getString("exerciseLogId")
      } else  {
        __exerciseLogId = null
      }
      return EditExerciseLogBottomSheetFragmentArgs(__exerciseLogId)
    }
  }
}
