/*
 * When the app's task is removed, this service fires the sync-to-server worker and then stops
 * itself. onBind returns null, so clients cannot bind to it.
 */
package ir.aldefen.telranix.android.redesign.app

import android.app.Service
import android.content.Intent
import android.karafs.karafsapp.ir.caloriecounter.worker.WorkerUtil
import android.os.IBinder

class TaskRemovedService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        WorkerUtil.fireSyncToServerWorker(this)
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }
}
