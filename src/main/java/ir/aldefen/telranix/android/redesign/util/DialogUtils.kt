package ir.aldefen.telranix.android.redesign.util

import android.content.Context
import android.widget.Toast

/** Short messages to the user, and whether another app (a store) is installed. */
object DialogUtils {
    fun showMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun isAppInstalled(context: Context, packageName: String): Boolean = context.isApplicationInstalled(packageName)
}
