/*
 * Background WorkManager task that writes a "doWork" line under the REMINDER tag and reports
 * success; any exception thrown inside the try is reported as failure.
 */
package ir.aldefen.telranix.android.redesign.worker

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters

class UploadWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    @SuppressLint("RestrictedApi")
    override fun doWork(): Result {
        try {
            Log.i("REMINDER", " doWork")
            return Result.Success()

        } catch (error: Exception) {
            return Result.Failure()
        }
    }
}
