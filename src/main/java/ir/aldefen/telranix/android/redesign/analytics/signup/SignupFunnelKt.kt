@file:JvmName("SignupFunnelKt")

package ir.aldefen.telranix.android.redesign.analytics.signup

import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import kotlin.text.Regex

/** Wire format for [TrackingSource] on signup-funnel events: the key in lower snake case. */
fun TrackingSource.analyticsValue(): String = key.replace(Regex("([a-z])([A-Z])"), "$1_$2").lowercase()
