/*
 * Builds the navigation action from the add-exercise-log sheet to the exercise report sheet. The
 * companion factory wraps five values in a NavDirections object. Its actionId names the navigation
 * action, and its arguments getter packs the values into a new Bundle on each read, under keys the
 * receiving screen must read by the same names.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.domain.exercise.newexerciseunit.model.ExerciseUnit
import ir.aldefen.telranix.android.redesign.R

abstract class AddExerciseLogBottomSheetFragmentDirections private constructor() {
    /**
     * Because this data class holds an Array, equals and hashCode treat exerciseUnitList by
     * reference, not by its contents.
     */
    data class ActionAddExerciseLogFragmentToExerciseReportBottomSheetFragment(
        private val title: String,
        private val imageSource: Int,
        private val type: String,
        private val exerciseUnitList: Array<ExerciseUnit>?,
        private val exerciseUnitName: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_addExerciseLogFragment_to_exerciseReportBottomSheetFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putInt("imageSource", this.imageSource)
                result.putString("type", this.type)
                // ExerciseUnit has to be Parcelable for this call to accept the array; a null list
                // is stored as a null value under the key.
                result.putParcelableArray("exerciseUnitList", this.exerciseUnitList)
                result.putString("exerciseUnitName", this.exerciseUnitName)
                return result
            }
    }

    companion object {
        /**
         * The concrete action class is returned as the NavDirections type.
         */
        fun actionAddExerciseLogFragmentToExerciseReportBottomSheetFragment(
            title: String,
            imageSource: Int,
            type: String,
            exerciseUnitList: Array<ExerciseUnit>?,
            exerciseUnitName: String?,
        ): NavDirections = ActionAddExerciseLogFragmentToExerciseReportBottomSheetFragment(title, imageSource, type, exerciseUnitList, exerciseUnitName)
    }
}
