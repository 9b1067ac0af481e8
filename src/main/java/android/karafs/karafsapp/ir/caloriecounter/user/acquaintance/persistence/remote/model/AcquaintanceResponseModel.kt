/*
 * Response carrying an id and an explanation, either of which may be null.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.acquaintance.persistence.remote.model

data class AcquaintanceResponseModel(
        val id: String?,
        val explanation: String?
)
