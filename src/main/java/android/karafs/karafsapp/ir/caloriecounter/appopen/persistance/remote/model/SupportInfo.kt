/*
 * Support contact details from the app-open response; both fields may be null.
 */
package android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model

data class SupportInfo(
    val tel: String? = null,
    val email: String? = null
)
