/*
 * On the cancel action, it holds the lock on the service's tasks list while it calls cancel on
 * each task, so code that locks the same list cannot change it during the loop. Any other action
 * is ignored.
 */
package ir.norrenix.caloriemeter.downloadManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the cancel-download broadcast for DownloadingService and cancels its running tasks.
 */
class ProgressReceiver extends BroadcastReceiver {

    private final DownloadingService service;

    ProgressReceiver(DownloadingService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (DownloadingService.cancelDownloadAction.equals(intent.getAction())) {
            synchronized (service.tasks) {
                for (DownloadingService.DownloadTask task : service.tasks) {
                    task.cancel();
                }
            }
        }
    }
}
