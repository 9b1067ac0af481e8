/*
 * The in-progress answers of a Glp1 setup, held as an immutable value that can be serialized. Each
 * change is made with copy(). The default id is a new random UUID for each draft, so copies keep
 * their id.
 */
package ir.aldefen.telranix.android.domain.glp1

import java.io.Serializable
import java.util.UUID

data class Glp1SetupDraft(
    val id: String = UUID.randomUUID().toString(),
    val step: Glp1SetupStep = Glp1SetupStep.USAGE,
    val usage: Glp1Usage? = null,
    val disclaimerAccepted: Boolean = false,
    val medicationId: String? = null,
    val dose: String? = null,
    val startDate: Long? = null,
    val startUnknown: Boolean = false,
    val lastInjection: Long? = null,
    val site: Glp1Site? = null,
    val siteUnknown: Boolean = false,
    val reminder: Glp1Reminder = Glp1Reminder(),
) : Serializable
