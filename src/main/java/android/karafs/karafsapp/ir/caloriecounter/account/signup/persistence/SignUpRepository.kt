/*
 * Completes a sign-up by asking the remote repository to send the request, then storing its result
 * on this device. A remote failure goes straight to the caller. On success, the code stores three
 * things in order: the access token, the refresh token and the user id. It then creates a user log
 * and a weight log taken from the request, and saves a profile. The three auth save callbacks
 * share the local saveFailed and saveMessage variables, which are read at the end to choose the
 * final callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.signup.persistence

import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.account.signup.domain.model.SignUpModel
import android.karafs.karafsapp.ir.caloriecounter.account.signup.persistence.remote.SignUpRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.account.signup.persistence.remote.model.SignUpRequestDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.model.UserProfile
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.ProfileRepository
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.local.ProfileLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote.ProfileRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.IUserLogRepository
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.remote.UserLogRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.IWeightLogRepository
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.remote.WeightLogRemoteMapper
import android.util.Log

/**
 * The remote repository and the two log repositories are supplied by the caller. Auth and profile
 * repositories are built anew inside each success callback.
 */
class SignUpRepository(private val mRemoteSignUpRepository: SignUpRemoteRepository, val userLogRepository: IUserLogRepository, val weightLogRepository: IWeightLogRepository):ISignUpRepository {


    /**
     * phoneNumber is passed on to the remote call and also used for the locally saved profile.
     */
    override fun completeUserSignUp(listener: RequestListener<SignUpModel>, model: SignUpRequestDataModel, phoneNumber: String) {
        mRemoteSignUpRepository.completeUserSignUp(object :RequestListener<SignUpModel>{
            // When the server call fails, nothing is stored locally and the message is passed on
            // unchanged.
            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(response: SignUpModel?) {
                // The caller is told of the outcome only after the tokens, user id, logs and profile
                // below are stored locally.
                var saveFailed = false
                // Each failing save overwrites this, so if several fail, only the message from the
                // last onError to run is reported.
                var saveMessage: String? = null
                // Each save logs its outcome. A failed credential save is reported to the caller's
                // listener at the end, and the remaining steps still run.
                AuthRepository(AuthLocalRepository()).saveTokenComplete(object :RequestListener<Boolean>{
                    override fun onError(message: String?) {
                        Log.i("USER",message?:"")
                        saveFailed = true
                        saveMessage = message
                    }

                    override fun onSuccess(response: Boolean?) {
                        Log.i("USER","save token success")
                    }

                },response?.Authorization)
                AuthRepository(AuthLocalRepository()).saveRefreshToken(object : RequestListener<Boolean> {
                    override fun onError(message: String?) {
                        Log.i("USER",message?:"")
                        saveFailed = true
                        saveMessage = message
                    }

                    override fun onSuccess(response: Boolean?) {
                        Log.i("USER","save refresh token success")
                    }

                },response?.RefreshToken)
                AuthRepository(AuthLocalRepository()).saveUserId(object : RequestListener<Boolean> {
                    override fun onError(message: String?) {
                        Log.i("USER",message?:"")
                        saveFailed = true
                        saveMessage = message
                    }

                    override fun onSuccess(response: Boolean?) {
                        Log.i("USER","save token success")
                    }

                },response?.userId)
                // The log comes from the request body that was just sent, so it is stored with
                // status SYNC.
                userLogRepository.createUserLog(UserLogRemoteMapper.mapToDomain(model.userLog, ObjectStatus.SYNC))
                // The !! throws if the mapper returns null. The exception escapes onSuccess, so
                // neither listener callback is reached.
                weightLogRepository.createWeightLog(WeightLogRemoteMapper.mapToDomain(model.weightLog,ObjectStatus.SYNC)!!)
                // The profile is built from the request's name and the phone number, with null as
                // its third value. It is stored as EDIT, unlike the two logs stored as SYNC.
                ProfileRepository(ProfileLocalRepository(), ProfileRemoteRepository()).saveProfile(
                    UserProfile(model.name,phoneNumber,null), ObjectStatus.EDIT
                )
                // On success the caller receives the remote SignUpModel as it arrived, which may
                // be null.
                if (saveFailed) listener.onError(saveMessage) else listener.onSuccess(response)
            }

        },model,phoneNumber)
    }
}
