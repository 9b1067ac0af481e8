/*
 * Holds process-wide mutable tracking identifiers, each the string "0" until something assigns it.
 */
package ir.aldefen.telranix.android.redesign.helper

object UserTrackerHelper {

    var adTraceTrackerToken = "0"
    var adTraceNetwork = "0"
    var adTraceId = "0"
    var googleAdvertisingId = "0"
}
