/*
 * Immutable profile fields, each nullable and defaulting to null when omitted.
 */
package ir.aldefen.telranix.android.domain.user.profile.model.legacy

data class LegacyProfileModel (
    val name:String? = null,
    val phoneNumber:String? = null,
    val imageId:String? = null
)
