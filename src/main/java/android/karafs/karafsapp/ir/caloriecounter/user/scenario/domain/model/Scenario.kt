/*
 * Holds five strings: a page, its current decision, the next page and that page's action.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model

data class Scenario(
    val id: String,
    val currentPageDecision: String,
    val nextPage: String,
    val nextPageAction: String,
    val page: String
)
