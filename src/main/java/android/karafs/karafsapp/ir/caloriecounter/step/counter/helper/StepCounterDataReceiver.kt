/*
 * Forwards the "data" bundle of each received intent to broadcastChannel from a coroutine, and
 * drops intents without that bundle. The channel is conflated, so subscribers see only the latest
 * bundle.
 */
package android.karafs.karafsapp.ir.caloriecounter.step.counter.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.launch

class StepCounterDataReceiver : BroadcastReceiver() {
    val broadcastChannel = ConflatedBroadcastChannel<Bundle>()

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.also {
            GlobalScope.launch {
                it.getBundleExtra("data")?.let { it1 -> broadcastChannel.send(it1) }
            }
        }
    }
}
