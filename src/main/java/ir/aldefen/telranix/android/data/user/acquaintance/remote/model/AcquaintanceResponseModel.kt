/*
 * Holds a remote reply with an id and an explanation, either of which may be null.
 */
package ir.aldefen.telranix.android.data.user.acquaintance.remote.model

data class AcquaintanceResponseModel(
    val id: String?,
    val explanation: String?
)
