/*
 * Navigation arguments for the emoji bottom sheet, rebuilt from a Bundle by fromBundle.
 */
package ir.aldefen.telranix.android.redesign.features.emojis

import android.os.Bundle
import androidx.navigation.NavArgs

data class EmojiBottomSheetFragmentArgs(
    val emojiNumber: Int
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("deprecation")
        fun fromBundle(bundle: Bundle): EmojiBottomSheetFragmentArgs {
            bundle.setClassLoader(EmojiBottomSheetFragmentArgs::class.java.classLoader)
            val __emojiNumber : Int
            // A missing key falls back to 1, so the sheet then shows the first emoji level.
            if (bundle.containsKey("emojiNumber")) {
                __emojiNumber = bundle.getInt("emojiNumber")
            } else {
                __emojiNumber = 1
            }
            return EmojiBottomSheetFragmentArgs(__emojiNumber)
        }
    }
}
