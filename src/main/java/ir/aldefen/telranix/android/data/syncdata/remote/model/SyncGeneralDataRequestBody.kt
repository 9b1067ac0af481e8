/*
 * Request body for general sync, carrying foodCategories as an UpdateTimeResponseModel.
 */
package ir.aldefen.telranix.android.data.syncdata.remote.model

data class SyncGeneralDataRequestBody(
    val foodCategories: UpdateTimeResponseModel
)
