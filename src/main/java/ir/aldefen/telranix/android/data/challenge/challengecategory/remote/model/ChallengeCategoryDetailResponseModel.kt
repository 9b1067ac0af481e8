/*
 * Holds one challenge category as it arrives from the server, before it is mapped to the domain
 * model.
 */
package ir.aldefen.telranix.android.data.challenge.challengecategory.remote.model

data class ChallengeCategoryDetailResponseModel(
    val objectId: String,
    val isDeleted: Boolean,
    val isPremium: Boolean,
    val name: String,
    val order: Int
)
