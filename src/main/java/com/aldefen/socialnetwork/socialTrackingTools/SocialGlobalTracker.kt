/*
 * Lazily creates and caches one CountlyTracker, returning it as the shared SocialTracker on every
 * call.
 */
package com.aldefen.socialnetwork.socialTrackingTools

class SocialGlobalTracker {
    companion object {

        private var socialTracker: SocialTracker? = null

        fun getInstance(): SocialTracker {
            if (socialTracker == null)
                socialTracker = CountlyTracker()

            return socialTracker ?: throw java.lang.NullPointerException()

        }


    }
}
