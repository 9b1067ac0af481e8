/*
 * Holds one piece of user feedback as three integer values and a float rating.
 */
package ir.aldefen.telranix.android.redesign.features.account.loadData.model

data class UserFeedbackModel constructor(
    val userName: Int,
    val userImage: Int,
    val userMessage: Int,
    val userRate: Float
)
