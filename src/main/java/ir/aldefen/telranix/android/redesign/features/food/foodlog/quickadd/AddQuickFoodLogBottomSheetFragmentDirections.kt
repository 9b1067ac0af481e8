package ir.aldefen.telranix.android.redesign.features.food.foodlog.quickadd

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R

/**
 * Navigation directions from the quick food log bottom sheet.
 */
abstract class AddQuickFoodLogBottomSheetFragmentDirections {

    data class ActionAddQuickFoodLogBottomSheetFragmentToEmojiBottomSheetFragment(
        val emojiNumber: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_addQuickFoodLogBottomSheetFragment_to_emojiBottomSheetFragment

        /**
         * A new Bundle is built on each read. emojiNumber is always written because it has no
         * default.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("emojiNumber", this.emojiNumber)
                return result
            }
    }

    /**
     * Callers get the NavDirections type, so the concrete data class stays local to this file.
     */
    companion object {
        /**
         * Navigation direction to the emoji bottom sheet dialog.
         * @param emojiNumber The emoji number passed to the emoji bottom sheet.
         * @return Navigation direction to the emoji bottom sheet dialog.
         */
        fun actionAddQuickFoodLogBottomSheetFragmentToEmojiBottomSheetFragment(emojiNumber: Int): NavDirections =
            ActionAddQuickFoodLogBottomSheetFragmentToEmojiBottomSheetFragment(emojiNumber)
    }
}
