/*
 * Groups Errors and Metrics for kotlinx serialization; either field missing from input decodes to
 * a newly constructed default.
 */
package com.rudderstack.sdk.kotlin.core.internals.models

import kotlinx.serialization.Serializable

@Serializable
internal data class StatsCollection(
    val errors: Errors = Errors(),
    val metrics: Metrics = Metrics()
)
