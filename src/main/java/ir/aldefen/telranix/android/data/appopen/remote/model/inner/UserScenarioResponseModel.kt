/*
 * Holds a nullable list of scenarios and a nullable list of page data.
 */
package ir.aldefen.telranix.android.data.appopen.remote.model.inner

data class UserScenarioResponseModel(

        val scenario: List<ScenarioResponseModel>?,

        val pagesData: List<PagesDataResponseModel>?
)
