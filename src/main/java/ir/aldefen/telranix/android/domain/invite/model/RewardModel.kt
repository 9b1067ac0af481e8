/*
 * isAvailable defaults to userScore >= requiredScore, so when both scores are left at 0 it is
 * true.
 */
package ir.aldefen.telranix.android.domain.invite.model

data class RewardModel(
        val _id: String,
        val userScore: Int = 0,
        val name: String,
        val requiredScore: Int = 0,
        val isAvailable: Boolean = (userScore >= requiredScore),
)
