/*
 * Holds the data sent to the server at sign-up: the profile log, the first weight log, an optional
 * referral code, and goals given as name strings.
 */
package ir.aldefen.telranix.android.data.account.signup.remote.model

import ir.aldefen.telranix.android.data.weight.weightlog.remote.model.WeightLogDetailResponseModel

data class SignUpRequestBody(

    val name: String,

    val userLog: UserLogDetailResponseModel,

    val weightLog: WeightLogDetailResponseModel,

    val referralCode: String?,

    val barriers: MutableList<String>?,

    val additionalGoals: MutableList<String>?,

    val mainGoal: String
)
