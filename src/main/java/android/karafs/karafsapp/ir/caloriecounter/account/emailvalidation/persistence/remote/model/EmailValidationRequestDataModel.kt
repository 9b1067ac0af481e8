/*
 * Request body carrying the token sent to the validation endpoint.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.emailvalidation.persistence.remote.model

data class EmailValidationRequestDataModel(
    private var tokenId: String
)
