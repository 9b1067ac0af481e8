/*
 * Parameters sent to complete sign-up: name, user log, weight log and goals; referral code,
 * barriers and additional goals may be null, mainGoal may not.
 */
package ir.aldefen.telranix.android.domain.account.signup.model

import ir.aldefen.telranix.android.domain.user.userlog.model.UserLogParamsModel
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLogParamsModel

data class SignupParamsModel(
    val name : String,
    val userLog: UserLogParamsModel,
    val weightLog: WeightLogParamsModel,
    val referralCode: String?,
    val barriers: List<Barrier>?,
    val additionalGoals: List<AdditionalGoal>?,
    val mainGoal: MainGoal
)
