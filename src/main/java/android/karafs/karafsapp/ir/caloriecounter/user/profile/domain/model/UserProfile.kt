/*
 * Mutable profile holder; every field is nullable and defaults to null.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.model

data class UserProfile(
    var name: String? = null,
    var phoneNumber: String? = null,
    var imageId: String? = null
)
