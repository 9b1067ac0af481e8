/*
 * Holds optional support contacts, a phone number and an email, both null by default.
 */
package ir.aldefen.telranix.android.domain.appopen.model

data class SupportInfoModel(
    val tel: String? = null,
    val email: String? = null
)
