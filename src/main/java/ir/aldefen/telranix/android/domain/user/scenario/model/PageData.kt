/*
 * An immutable record of three strings, compared by all fields.
 */
package ir.aldefen.telranix.android.domain.user.scenario.model

data class PageData(
    val id: String,
    val type: String,
    val page:String,
)
