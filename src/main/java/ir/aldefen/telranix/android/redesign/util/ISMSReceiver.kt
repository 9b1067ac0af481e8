/*
 * Callback contract delivering a received SMS message's text, possibly null.
 */
package ir.aldefen.telranix.android.redesign.util

interface ISMSReceiver {
    fun onSmsReceived(message: String?)
}
