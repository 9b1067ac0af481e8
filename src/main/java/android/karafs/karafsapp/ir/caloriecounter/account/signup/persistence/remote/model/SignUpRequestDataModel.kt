/*
 * Request body sent to the server at sign-up: the user's name plus their user log, weight log and
 * acquaintance details. The referral code may be null when none is given.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.signup.persistence.remote.model

import android.karafs.karafsapp.ir.caloriecounter.user.acquaintance.persistence.remote.model.AcquaintanceResponseModel
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.remote.model.UserLogRemoteModel
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.remote.model.WeightLogDetailResponseDataModel

data class SignUpRequestDataModel(
    var name: String,
    var userLog: UserLogRemoteModel,
    var weightLog: WeightLogDetailResponseDataModel,
    var getToKnow: AcquaintanceResponseModel,
    val referralCode:String?
)
