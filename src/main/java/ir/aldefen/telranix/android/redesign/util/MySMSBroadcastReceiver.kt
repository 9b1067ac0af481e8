/*
 * Receives SMS Retriever broadcasts and, when the reported status is success, passes the retrieved
 * message text to the listener given at construction.
 */
package ir.aldefen.telranix.android.redesign.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * The no-argument constructor lets the system create the receiver from the manifest; an instance
 * made that way has a null listener, so any message it receives is dropped.
 */
class MySMSBroadcastReceiver() : BroadcastReceiver() {
    private var listener: ISMSReceiver? = null

    constructor(listener: ISMSReceiver) : this() {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            if (status.statusCode == CommonStatusCodes.SUCCESS) {
                val text = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String

                this.listener?.onSmsReceived(text)
            }
        }
    }
}
