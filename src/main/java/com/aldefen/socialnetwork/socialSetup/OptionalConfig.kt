/*
 * Holds one mutable feature flag, isRamadan, which starts false.
 */
package com.aldefen.socialnetwork.socialSetup

data class OptionalConfig(
        var isRamadan: Boolean = false
)
