/*
 * Turns a Bundle back into the two string arguments that the confirm-reward destination needs.
 * `fromBundle` reads the id and then the title, and throws IllegalArgumentException if either key
 * is missing or holds null, so a returned object always carries two non-null strings. Its keys
 * match the ones `RewardFragmentDirections` writes into its bundle.
 */
package ir.aldefen.telranix.android.redesign.features.invite.reward

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConfirmRewardBottomSheetFragmentArgs(

    val selectedRewardId: String,

    val selectedRewardTitle: String,

    ) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmRewardBottomSheetFragmentArgs {
            // Sets this class's loader on the bundle before any key is read.
            bundle.setClassLoader(ConfirmRewardBottomSheetFragmentArgs::class.java.classLoader)
            var __selectedRewardId: String
            // A key that is missing and a key that maps to null fail with different messages, and
            // neither case falls back to a default value.
            if (bundle.containsKey("selectedRewardId")) {
                __selectedRewardId = bundle.getString("selectedRewardId")
                    ?: throw IllegalArgumentException("Argument \"selectedRewardId\" is marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException("Required argument \"selectedRewardId\" is missing and does not have an android:defaultValue")

            var __selectedRewardTitle: String
            if (bundle.containsKey("selectedRewardTitle")) {
                __selectedRewardTitle = bundle.getString("selectedRewardTitle")
                    ?: throw IllegalArgumentException("Argument \"selectedRewardTitle\" is marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException("Required argument \"selectedRewardTitle\" is missing and does not have an android:defaultValue")

            // Arguments are passed positionally, id first and title second, to match the
            // constructor.
            return ConfirmRewardBottomSheetFragmentArgs(__selectedRewardId, __selectedRewardTitle)
        }

    }

}
