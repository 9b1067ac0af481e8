/*
 * Rebuilds the single optional exerciseName argument from a Bundle for the new-exercise suggestion
 * sheet.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog

import android.os.Bundle

import androidx.navigation.NavArgs

data class SuggestionNewExerciseBottomSheetFragmentArgs(
  val exerciseName: String?
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SuggestionNewExerciseBottomSheetFragmentArgs {
      bundle.setClassLoader(SuggestionNewExerciseBottomSheetFragmentArgs::class.java.classLoader)
      val __exerciseName : String?
      if (bundle.containsKey("exerciseName")) {
        __exerciseName = bundle.getString("exerciseName")
      } else {
        __exerciseName = null
      }
      return SuggestionNewExerciseBottomSheetFragmentArgs(__exerciseName)
    }
  }
}
