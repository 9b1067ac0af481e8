/*
 * Holds one page entry as three raw strings: identifier, type and page.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model

data class PageData(
    val id: String,
    val type: String,
    val page: String
)
