/*
 * Holds one scenario entry whose five text fields are all required and non-null.
 */
package ir.aldefen.telranix.android.data.appopen.remote.model.inner

data class ScenarioResponseModel(
    val id: String,
    val currentPageDecision: String,
    val nextPage: String,
    val nextPageAction: String,
    val page: String
)
