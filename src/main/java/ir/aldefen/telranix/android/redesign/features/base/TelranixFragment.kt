/*
 * Base fragment offering a coroutine exception handler that only logs failures, a way to restore
 * the window's normal system bars after full-screen mode, and a check for the notification
 * permission.
 */
package ir.aldefen.telranix.android.redesign.features.base

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R
import kotlinx.coroutines.CoroutineExceptionHandler

open class TelranixFragment : Fragment() {
    val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
        Log.e("TELRANIX_FRAGMENT", "message = ${throwable.message}")
    }

    /**
     * Does nothing when the fragment has no activity or window; setting visibility to 0 clears all
     * full-screen flags before the bar colors are reset.
     */
    fun exitFullScreen() {
        activity?.window?.run {
            decorView.systemUiVisibility = 0
            val flags = decorView.systemUiVisibility
            decorView.systemUiVisibility = flags
            this.statusBarColor =
                ContextCompat.getColor(requireContext(), R.color.background)
            this.navigationBarColor = Color.WHITE
        }
    }

    fun notificationPermissionIsGranted() =
        ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
}
