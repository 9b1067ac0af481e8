/*
 * Groups a nullable API key, a development flag defaulting to true, and an optional
 * FirebaseInstanceId.
 */
package com.aldefen.socialnetwork.socialSetup

import com.google.firebase.iid.FirebaseInstanceId

data class OverallConfig(
        var apiKey: String? = null,
        var isDevelopment: Boolean = true,
        var fireBaseInstance: FirebaseInstanceId? = null
)
