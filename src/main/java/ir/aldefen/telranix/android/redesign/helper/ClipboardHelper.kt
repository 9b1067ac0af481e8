/*
 * Copies plain text to the system clipboard.
 */
package ir.aldefen.telranix.android.redesign.helper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

abstract class ClipboardHelper {

    companion object {

        private var clipboardManager: ClipboardManager? = null

        /**
         * Must run before addContentToClipBoard, which skips the copy until then. It returns the
         * companion so a copy can be chained.
         */
        fun init(context: Context): ClipboardHelper.Companion {
            clipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            return ClipboardHelper
        }

        fun addContentToClipBoard(content: String) {
            if (clipboardManager != null) {
                val clip = ClipData.newPlainText("invite_friend_label", content)
                // Each call replaces the current primary clip with the given text.
                clipboardManager?.setPrimaryClip(clip)
            }
        }
    }
}
