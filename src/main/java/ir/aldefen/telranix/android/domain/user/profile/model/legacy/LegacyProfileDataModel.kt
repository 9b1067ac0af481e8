/*
 * Immutable fasting values: a nullable id and three integer fields.
 */
package ir.aldefen.telranix.android.domain.user.profile.model.legacy

data class LegacyProfileDataModel(
    val fastingId: String?,
    val fastingHour: Int,
    val fastingStartHour: Int,
    val fastingStartMinute: Int
)
