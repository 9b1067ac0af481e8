/*
 * Logs one line and reports success to WorkManager. It reads no input and schedules nothing, so
 * each enqueued request runs once and does nothing else.
 */
package ir.aldefen.telranix.android.redesign.reminder

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

class UploadWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        return try {

            Log.i("REMINDER", " doWork")

            Result.success() //Returning Result.SUCCESS notify WorkManager that the work was completed successfully
        } catch (e: Exception) {

            Result.failure()
        }
    }

}
