/*
 * Immutable record of a scenario's page, its current-page decision, its next page and the next
 * page's action, all as strings.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.model

data class ScenarioEntity(
    val id: String,
    val currentPageDecision: String,
    val nextPage: String,
    val nextPageAction: String,
    val page: String
)
