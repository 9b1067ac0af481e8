/*
 * Performs login and token refresh against the server and stores the results locally. Login sends
 * the request through ILoginApi, hands the mapped Login to the caller and records the server's
 * migration flag. Only for a COMPLETE_USER does it then save the complete token, refresh token,
 * user id, logs, goals, subscription expiry and profile; other responses store just a plain token.
 * Refresh sends the refresh token, saves the returned refresh and complete tokens, and reports the
 * new authorization once the refresh-token save succeeds. Each save goes through a newly built
 * AuthRepository or ProfileRepository.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.login.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.account.login.domain.model.Login
import android.karafs.karafsapp.ir.caloriecounter.account.login.persistence.remote.model.LoginRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.account.login.persistence.remote.model.LoginRequestDataModel
import android.karafs.karafsapp.ir.caloriecounter.account.login.persistence.remote.model.LoginResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.account.login.persistence.remote.model.RefreshTokenResponseModel
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.IQuickExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.IQuickFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.IChangeWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.remote.ChangeWeightGoalRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.IWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.remote.WeightGoalRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.migration.MigrationConfiguration
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.shop.checksubscription.util.SubscriptionTimePrefManager
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.ProfileRepository
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.local.ProfileLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote.ProfileRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.remote.ProfileRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.IUserLogRepository
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.remote.UserLogRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.IWeightLogRepository
import android.karafs.karafsapp.ir.caloriecounter.weight.weightlog.persistence.remote.WeightLogRemoteMapper
import android.util.Log

/**
 * The user-log, weight-log, weight-goal and change-weight-goal repositories are used only when a
 * complete user logs in. The two quick-log repositories are passed to MigrationConfiguration on
 * every non-null login response.
 */
class LoginRemoteRepository(
    val userLogRepository: IUserLogRepository ,
    val weightLogRepository: IWeightLogRepository ,
    val changeWeightGoalRepository: IChangeWeightGoalRepository ,
    val weightGoalRepository: IWeightGoalRepository ,
    val quickExerciseLogRepository: IQuickExerciseLogRepository ,
    val quickFoodLogRepository: IQuickFoodLogRepository
) :

    BaseRepository() , ILoginRemoteRepository {
    private var iLoginApi: ILoginApi

    init {
        // Built once per repository from the shared ApiClient Retrofit instance and reused by both
        // calls.
        iLoginApi = ApiClient.retrofitInstance.create(ILoginApi::class.java)
    }


    override fun getUserType(
        listener: RequestListener<Login>,
        request: LoginRequestDataModel,
        metrixUserId: String?,
        metrixSessionId: String?,
        advertisingId: String?
    ) {

        // The caller's listener only learns the outcome of the request itself. Failures reported
        // through the save listeners below are only logged.
        executeCall(
            iLoginApi.getUserType(request ,metrixUserId , metrixSessionId , advertisingId),
            object: RequestListener<LoginResponseDataModel>{
                override fun onError(message: String?) {
                    listener.onError(message)
                }

                // The caller is notified before any of the saves below is started, so code
                // reacting to this success cannot rely on them having run.
                override fun onSuccess(response: LoginResponseDataModel?) {
                    listener.onSuccess(LoginRemoteMapper.mapToDomain(response))
                    // Every field is read with safe calls, so a null response gives a null token,
                    // refresh token, user id and user type.
                    val token = response?.authorization
                    val refreshToken = response?.refreshToken
                    val userId: String? = response?.user?.userId
                    val userType: String? = response?.userType

                    // The migration flag is recorded for every non-null response, whatever the
                    // user type.
                    if (response != null) {
                        MigrationConfiguration
                            .getInstance(quickExerciseLogRepository , quickFoodLogRepository)
                            .needMigration(response.needMigration)
                    }

                    // a null response has no user type, so it always takes the else branch
                    if (response != null && userType == "COMPLETE_USER") {
                        // A complete user gets the complete token instead of the plain one saved
                        // in the else branch.
                        AuthRepository(AuthLocalRepository()).saveTokenComplete(
                            object : RequestListener<Boolean> {
                                override fun onError(message: String?) {
                                    Log.i("USER", message ?: "")
                                }

                                override fun onSuccess(response: Boolean?) {
                                    Log.i("USER", "save  Complete token success")
                                }
                            }, token
                        )
                        // Saved even when the server sent no refresh token, in which case null is
                        // passed.
                        AuthRepository(AuthLocalRepository()).saveRefreshToken(
                            object : RequestListener<Boolean> {
                                override fun onError(message: String?) {
                                    Log.i("USER", message ?: "")
                                }

                                override fun onSuccess(response: Boolean?) {
                                    Log.i("USER", "save refresh token success")
                                }
                            }, refreshToken
                        )



                        // Skipped when the id is null or empty, so neither value is ever passed to
                        // saveUserId.
                        if (!userId.isNullOrEmpty()) {
                            AuthRepository(AuthLocalRepository()).saveUserId(
                                object : RequestListener<Boolean> {
                                    override fun onError(message: String?) {
                                        Log.i("USER", message ?: "")
                                    }

                                    override fun onSuccess(response: Boolean?) {
                                        Log.i("USER", "save token success")
                                    }
                                }, userId
                            )
                        }

                        // The user log is always handed to the repository, even when
                        // response.userLog is null. The weight and goal entries below are checked
                        // first.
                        userLogRepository.crateUserLogSynced(UserLogRemoteMapper.mapToDomain(response.userLog, ObjectStatus.SYNC))

                        // Saved only when the mapper returns a non-null weight log.
                        WeightLogRemoteMapper.mapToDomain(response.weightLog , ObjectStatus.SYNC)?.let {
                            weightLogRepository.createWeightLogSynced(it)
                        }

                        // Both the response field and the mapped goal must be non-null before it
                        // is saved.
                        response.weightGoal?.let {
                            WeightGoalRemoteMapper.mapToDomain(it , ObjectStatus.SYNC)?.let(weightGoalRepository::createWeightGoalSynced)
                        }

                        // Only the response field is null-checked; the mapped result goes to the
                        // repository as is.
                        response.changeWeightGoal?.let {
                            changeWeightGoalRepository.createChangeWeightGoalSynced(ChangeWeightGoalRemoteMapper.mapToDomain(it , ObjectStatus.SYNC))
                        }

                        // Stores the server's subscription expiration time using the application
                        // context.
                        SubscriptionTimePrefManager.init(AppController.mContext)
                            .setSubscriptionExpirationTime(response.expirationTime)


                        // The profile built from response.user is saved through a new
                        // ProfileRepository with SYNC status.
                        ProfileRepository(ProfileLocalRepository(), ProfileRemoteRepository())
                            .saveProfile(ProfileRemoteMapper.mapToDomain(response.user),ObjectStatus.SYNC)

                    } else {
                        // Any user type other than exactly COMPLETE_USER, including null, stores
                        // only this plain token. No refresh token, user id, logs, goals or profile
                        // are saved. With a null response the token passed is null.
                        AuthRepository(AuthLocalRepository()).saveToken(
                            object : RequestListener<Boolean> {
                                override fun onError(message: String?) {
                                    Log.i("USER", message ?: "")
                                }

                                override fun onSuccess(response: Boolean?) {
                                    Log.i("USER", "save token success")
                                }
                            }, token
                        )

                    }


                }
            }
        )

    }

    /**
     * The refresh token is sent as the Authorization header value exactly as given. The caller
     * receives the new authorization token, not the refresh token.
     */
    override fun refreshToken(listener: RequestListener<String> ,refreshToken: String) {

        executeCallRefresh(
            iLoginApi.getRefreshToken(refreshToken) ,
            object : RequestListener<RefreshTokenResponseModel> {
                // A failed request is logged and passed on to the caller's listener.
                override fun onError(message: String?) {
                    Log.i("USER" , "$message")
                    listener.onError(message)
                }

                // Two saves start here, but the caller's result depends only on the first. A
                // failure saving the complete token is therefore logged and never reported.
                override fun onSuccess(response: RefreshTokenResponseModel?) {
                    AuthRepository(AuthLocalRepository()).saveRefreshToken(
                        object : RequestListener<Boolean> {
                            override fun onError(message: String?) {
                                Log.i("USER" , message ?: "")
                                // A failed refresh-token save turns a successful request into an
                                // error for the caller. Through the string template, a null
                                // message arrives as the text "null".
                                listener.onError("$message")
                            }

                            override fun onSuccess(saveRefreshTokenResponse: Boolean?) {
                                Log.i("USER" , "save refresh token success")
                                // The new authorization is passed on, and it is null when the
                                // response body was null.
                                listener.onSuccess(response?.authorization)
                            }
                        } ,
                        response?.refreshToken
                    )

                    // Stores the returned authorization as the complete token for any user,
                    // whereas login does so only for COMPLETE_USER.
                    AuthRepository(AuthLocalRepository()).saveTokenComplete(
                        object : RequestListener<Boolean> {
                            override fun onError(message: String?) {
                                Log.i("USER" , message ?: "")
                            }

                            override fun onSuccess(response: Boolean?) {
                                Log.i("USER" , "save complete token success")
                            }
                        } ,
                        response?.authorization
                    )
                }
            })

    }
}
