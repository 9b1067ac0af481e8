/*
 * Holds one scenario entry as five plain strings, with no defaults or checks.
 */
package ir.aldefen.telranix.android.domain.user.scenario.model

data class Scenario(
    val id: String,
    val currentPageDecision: String,
    val nextPage: String,
    val nextPageAction: String,
    val page: String
)
