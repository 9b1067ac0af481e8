/*
 * Holds optional support contact values, tel and email, each defaulting to null.
 */
package ir.aldefen.telranix.android.data.appopen.remote.model.inner

data class SupportInfoResponseModel(
    val tel: String? = null,
    val email: String? = null
)
