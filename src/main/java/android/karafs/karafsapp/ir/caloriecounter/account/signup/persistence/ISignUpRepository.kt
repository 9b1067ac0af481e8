/*
 * Contract for completing a user's sign-up: the result comes back through the listener's onSuccess
 * or onError callback rather than as a return value.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.signup.persistence

import android.karafs.karafsapp.ir.caloriecounter.account.signup.domain.model.SignUpModel
import android.karafs.karafsapp.ir.caloriecounter.account.signup.persistence.remote.model.SignUpRequestDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface ISignUpRepository {
    fun completeUserSignUp(listener: RequestListener<SignUpModel>,model :SignUpRequestDataModel,phoneNumber:String)
}
