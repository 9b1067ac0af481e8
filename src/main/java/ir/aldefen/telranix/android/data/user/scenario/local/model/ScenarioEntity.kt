package ir.aldefen.telranix.android.data.user.scenario.local.model

/**
 * Every field is non-null and is copied straight from Scenario.
 */
data class ScenarioEntity(
    val id: String,
    val currentPageDecision: String,
    val nextPage: String,
    val nextPageAction: String,
    val page: String,
)
