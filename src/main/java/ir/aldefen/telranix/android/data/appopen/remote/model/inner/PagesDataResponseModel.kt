/*
 * Immutable value holding an id, a type and a page string, all three declared non-null.
 */
package ir.aldefen.telranix.android.data.appopen.remote.model.inner

data class PagesDataResponseModel(
    val id: String,
    val type: String,
    val page: String
)
