/*
 * Holds the base address in use, starting at RELEASE_BASE_URL and mutable afterwards.
 */
package com.aldefen.socialnetwork.socialSetup

data class NetWorkSetup(
        var currentBaseUrl: String? = RELEASE_BASE_URL
)
