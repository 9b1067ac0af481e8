/*
 * Holds the two arguments for the goal editor, the current weight and the weight goal, and
 * rebuilds them from a Bundle. Each one falls back to 75 on its own when its key is missing, so a
 * bundle with only "weightGoal" still yields a current weight of 75.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditWeightGoalBottomSheetFragmentArgs(
    val currentWeight: Float,
    val weightGoal: Float
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditWeightGoalBottomSheetFragmentArgs {
            bundle.classLoader = EditWeightGoalBottomSheetFragmentArgs::class.java.classLoader
            val __currentWeight : Float
            // containsKey is checked because getFloat returns 0 for a missing key, which would
            // otherwise look like a real value.
            if (bundle.containsKey("currentWeight")) {
                __currentWeight = bundle.getFloat("currentWeight")
            } else {
                __currentWeight = 75f
            }
            val __weightGoal : Float
            if (bundle.containsKey("weightGoal")) {
                __weightGoal = bundle.getFloat("weightGoal")
            } else {
                __weightGoal = 75f
            }
            return EditWeightGoalBottomSheetFragmentArgs(__currentWeight, __weightGoal)
        }
    }
}
