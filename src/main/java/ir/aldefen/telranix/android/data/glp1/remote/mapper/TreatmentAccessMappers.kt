/*
 * Maps a treatment-access response to Glp1TreatmentAccess: a null hasTreatmentAccess throws
 * IllegalArgumentException, a null trialEndsAt stays null, and any other trialEndsAt is parsed as
 * a UTC timestamp.
 */
package ir.aldefen.telranix.android.data.glp1.remote.mapper

import ir.aldefen.telranix.android.data.glp1.remote.model.TreatmentAccessResponse
import ir.aldefen.telranix.android.domain.glp1.Glp1TreatmentAccess
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun TreatmentAccessResponse.toDomain(): Glp1TreatmentAccess = Glp1TreatmentAccess(
    hasTreatmentAccess = requireNotNull(hasTreatmentAccess) { "Missing hasTreatmentAccess" },
    trialEndsAt = trialEndsAt?.let(::parseTrialEndsAt),
)

private fun parseTrialEndsAt(value: String): Date {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
        // Non-lenient parsing rejects out-of-range fields instead of rolling them over.
        isLenient = false
    }
    return format.parse(value) ?: throw IllegalArgumentException("Invalid trialEndsAt: $value")
}
