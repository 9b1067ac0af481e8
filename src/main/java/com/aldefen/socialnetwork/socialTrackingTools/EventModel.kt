/*
 * Describes one tracking event whose defaults query Social's user data at each construction, so
 * callers normally set only eventKey.
 */
package com.aldefen.socialnetwork.socialTrackingTools

import com.aldefen.socialnetwork.socialCore.Social

data class EventModel constructor(
    val socialVersion: String = "2.1.5",
    val userGender: String = Social.getUserData().run { if (gender == 0) "male" else "female" },
    // Derived from the first "/"-separated part of the stored birth date
    val userAge: String = Social.getUserData()
        .let { dateOfBirth ->
            (dateOfBirth.birthDay.split("/".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()[0].toInt() + 620).toString()
        },
    var eventKey: String? = null
)
