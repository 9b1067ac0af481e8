/*
 * Forwards the pause and resume of every activity to the AdTrace SDK so it can track when the app
 * is in the foreground. It only works once registered on the Application, and every other
 * lifecycle callback is left empty.
 */
package ir.aldefen.telranix.android.redesign.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

import io.adtrace.sdk.AdTrace

class AdTraceLifecycleCallbacks : Application.ActivityLifecycleCallbacks{

    override fun onActivityPaused(activity: Activity) {
        AdTrace.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        AdTrace.onResume()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

}
