/*
 * Contract for sending an event that a receiver block on EventModel configures.
 */
package com.aldefen.socialnetwork.socialTrackingTools

interface SocialTracker {

    fun sendEvent(
        function: EventModel.() -> Unit
    )

}
