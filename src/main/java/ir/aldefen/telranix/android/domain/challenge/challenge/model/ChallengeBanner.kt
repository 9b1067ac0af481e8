/*
 * Holds one banner that points to a challenge through challengeId. Its imageId may be null.
 */
package ir.aldefen.telranix.android.domain.challenge.challenge.model

data class ChallengeBanner(
    val objectId: String,
    val isDeleted: Boolean,
    val name: String,
    val challengeId: String,
    val imageId: String?,
    val description: String
)
