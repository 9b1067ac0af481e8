package ir.aldefen.telranix.android.redesign.features.glp1

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.helper.IntentHelper

// A denial without a rationale prompt means "don't ask again", so send the user to the app settings.
private fun onPermissionResult(fragment: androidx.fragment.app.Fragment, onResult: () -> Unit, granted: Boolean) {
    // The SDK check keeps the rationale query off pre-33 devices, where the permission does not
    // exist, so denials there never open settings.
    if (!granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        !fragment.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
    ) {
        fragment.context?.let { IntentHelper.openAppInfo(it) }
    }
    // Runs on grant and on denial alike, and right after settings is opened rather than when the
    // user comes back.
    onResult()
}

/** Registers a `POST_NOTIFICATIONS` request and runs [onResult] once the prompt resolves. */
internal fun androidx.fragment.app.Fragment.glp1NotificationPermissionLauncher(onResult: () -> Unit): ActivityResultLauncher<String> =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onPermissionResult(this, onResult, granted)
    }

/** True when the app may post notifications right now — always on pre-33. */
internal fun Context.glp1NotificationsAllowed(): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
        ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
        PackageManager.PERMISSION_GRANTED
internal fun glp1NotificationsAllowed(context: Context): Boolean = context.glp1NotificationsAllowed()

/** Launches the grant request only when not already granted. */
internal fun ActivityResultLauncher<String>.requestGlp1Notifications(context: Context) {
    // If access is already allowed, nothing launches and the launcher's onResult never fires, so
    // callers must not wait on it.
    if (!context.glp1NotificationsAllowed()) launch(Manifest.permission.POST_NOTIFICATIONS)
}

internal fun requestGlp1Notifications(launcher: ActivityResultLauncher<String>, context: Context) = launcher.requestGlp1Notifications(context)