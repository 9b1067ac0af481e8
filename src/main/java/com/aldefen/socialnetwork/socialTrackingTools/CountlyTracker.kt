/*
 * Sends analytics events to the Countly SDK: a caller-supplied block fills in a fresh EventModel,
 * whose version, gender and age become string segments.
 */
package com.aldefen.socialnetwork.socialTrackingTools

import ly.count.android.sdk.Countly

class CountlyTracker : SocialTracker {

    override fun sendEvent(function: (EventModel) -> Unit) {
        EventModel().apply { function(this) }.let { eventModel ->
            HashMap<String, String>().apply {
                put(
                    "social_version",
                    eventModel.socialVersion
                )
                put(
                    "user_gender",
                    eventModel.userGender
                )
                put(
                    "user_age",
                    eventModel.userAge
                )
            }.also {
                // Each call records the event once, with count 1, under the model's eventKey.
                val count = 1
                Countly.sharedInstance().recordEvent(eventModel.eventKey, it, count)
            }
        }
    }

}
