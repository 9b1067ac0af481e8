/*
 * Models the scenario response: an optional list of steps, each linking a page to its next page
 * and action, and an optional list of typed page data.
 */
package android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model

data class UserScenarioResponseDataModel(
    val scenario: List<ScenarioResponseModel>?,
    val pagesData: List<PagesDataResponseModel>?
) {
    data class ScenarioResponseModel(
        val id: String,
        val currentPageDecision: String,
        val nextPage: String,
        val nextPageAction: String,
        val page: String
    )

    data class PagesDataResponseModel(
        val id: String,
        val type: String,
        val page: String
    )
}
