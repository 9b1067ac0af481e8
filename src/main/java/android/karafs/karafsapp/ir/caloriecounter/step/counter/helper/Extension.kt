/*
 * Runs a block only when the device's API level is at least the given version.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.counter.helper

import android.os.Build

object Extension {
    inline fun doBySupportVersion(sdkVersion: Int, job: () -> Unit) {
        if (Build.VERSION.SDK_INT >= sdkVersion)
            job.invoke()
    }

}
