/*
 * Observer that writes each received image log message to Logcat at info level, under the tag
 * TAG_IMAGE.
 */
package ir.aldefen.telranix.android.redesign.homepage

import android.util.Log
import androidx.lifecycle.Observer

internal object ImageLogListener : Observer<String?> {
    override fun onChanged(value: String?) {
        Log.i("TAG_IMAGE", value)
    }
}
