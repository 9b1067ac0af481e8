/*
 * Turns each received broadcast into a LiveData update. It reads the "timestamp" int extra, 0 when
 * absent, and posts it with postValue, so observers receive it on the main thread.
 */
package ir.aldefen.telranix.android.data.step.counter.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

class StepCounterDataReceiver : BroadcastReceiver() {

    val stepBroadcastLiveData = MutableLiveData<Int>()

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.run {
            getIntExtra("timestamp", 0).let {
                stepBroadcastLiveData.postValue(it)
            }

        }

    }
}
