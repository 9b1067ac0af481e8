/*
 * Rebuilds WorkoutListFragment's optional category array from its navigation Bundle, and gives
 * null when the key is absent, which the fragment takes as bookmark mode.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.workout.common

import android.os.Bundle
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategoryRelationModel

data class WorkoutListFragmentArgs(
    val categoryList: Array<ExerciseInstructionCategoryRelationModel>?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkoutListFragmentArgs {
            // Set first so that getParcelableArray can load the domain model classes when it
            // unparcels them.
            bundle.classLoader = WorkoutListFragmentArgs::class.java.classLoader
            val __categoryList : Array<ExerciseInstructionCategoryRelationModel>?
            if (bundle.containsKey("categoryList")) {
                // Each element is cast to the domain type, and the resulting List is turned back
                // into an array.
                __categoryList = bundle.getParcelableArray("categoryList")?.map{ it as ExerciseInstructionCategoryRelationModel }?.toTypedArray()
            } else {
              __categoryList = null
            }
            return WorkoutListFragmentArgs(__categoryList)
        }
    }
}
