/*
 * Sends maintenance weight goals to the API and fetches them back for the rest of the app. Every
 * operation is a two-step chain. It first asks a new AuthRepository for the token through
 * getTokenComplete. Inside that callback it builds a Retrofit call and passes it to
 * BaseRepository's executeCall. Results and error messages go back to the caller's listener. If
 * the token lookup fails, the chain ends before any request is built. The fetch also sends the
 * updatedAt value saved in shared preferences from the previous fetch, then stores the one the
 * server returns.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.model.MaintenanceWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.remote.model.MaintenanceWeightGoalPostRequestModel
import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.remote.model.MaintenanceWeightGoalPutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.persistence.remote.model.MaintenanceWeightGoalResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.util.MaintenanceWeightGoalSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus

class MaintenanceWeightGoalRemoteRepository : BaseRepository(), IMaintenanceWeightGoalRemoteRepository {

    /**
     * Retrofit proxy, created once per repository instance from ApiClient's Retrofit instance.
     */
    private var iMaintenanceWeightGoalApi: IMaintenanceWeightGoalApi =  ApiClient.getRetrofitInstance().create(IMaintenanceWeightGoalApi::class.java)

    override fun postMaintenanceWeightGoal(listener: RequestListener<MaintenanceWeightGoal>, maintenanceWeightGoal: MaintenanceWeightGoal) {
        // A new AuthRepository over the local auth store is built on every call, and it delivers
        // the token to the listener below.
        val authRepository = AuthRepository(AuthLocalRepository())

        authRepository.getTokenComplete(object : RequestListener<AuthModel> {
            override fun onSuccess(response: AuthModel?) {
                // response?.auth sends a null header when no AuthModel arrives. The state goes out
                // as its enum name, the same form the mapper's valueOf reads back.
                val call = iMaintenanceWeightGoalApi.postMaintenanceWeightGoal(response?.auth,
                        MaintenanceWeightGoalPostRequestModel(objectId = maintenanceWeightGoal.objectId,
                                state = maintenanceWeightGoal.state.name))

                executeCall(call, object : RequestListener<EmptyResponseModel> {
                    override fun onSuccess(response: EmptyResponseModel?) {
                        // The server body is empty, so the caller gets null rather than the posted
                        // goal.
                        listener.onSuccess(null)
                    }

                    override fun onError(message: String) {
                        listener.onError(message)
                    }
                })
            }

            // A token failure is reported with the same callback as a network failure, so callers
            // cannot tell the two apart.
            override fun onError(message: String) {
                listener.onError(message)
            }
        })
    }

    override fun getAllMaintenanceWeightGoal(listener: RequestListener<List<MaintenanceWeightGoal>>) {
        val authRepository = AuthRepository(AuthLocalRepository())

        authRepository.getTokenComplete(object : RequestListener<AuthModel> {
            override fun onSuccess(response: AuthModel?) {
                // A fresh SharePrefManager on AppController.mContext supplies the updatedAt saved
                // by the last successful fetch.
                val call = iMaintenanceWeightGoalApi.getAllMaintenanceWeightGoal(response?.auth, MaintenanceWeightGoalSharePrefManager(AppController.mContext).getMaintenanceWeightGoalUpdatedAt())

                executeCall(call, object : RequestListener<MaintenanceWeightGoalResponseDataModel> {
                    override fun onSuccess(response: MaintenanceWeightGoalResponseDataModel?) {
                        // The new updatedAt is saved before the mapping below runs, and
                        // response?.updatedAt is passed on even when it is null.
                        MaintenanceWeightGoalSharePrefManager(AppController.mContext).setMaintenanceWeightGoalUpdateAt(response?.updatedAt)

                        // A null body or a null goal list maps to an empty list. ObjectStatus.SYNC
                        // is passed as the status for every item.
                        listener.onSuccess(MaintenanceWeightGoalRemoteMapper.mapToDomainList(response?.maintenanceWeightGoals, ObjectStatus.SYNC))
                    }

                    override fun onError(message: String) {
                        listener.onError(message)
                    }
                })
            }

            override fun onError(message: String) {
                listener.onError(message)
            }
        })
    }

    override fun putMaintenanceWeightGoal(listener: RequestListener<MaintenanceWeightGoal>, maintenanceWeightGoal: MaintenanceWeightGoal) {
        val authRepository = AuthRepository(AuthLocalRepository())

        authRepository.getTokenComplete(object : RequestListener<AuthModel> {
            override fun onSuccess(response: AuthModel?) {
                // The goal's objectId goes into the URL path, and the body carries only the state
                // name.
                val call = iMaintenanceWeightGoalApi.putMaintenanceWeightGoal(response?.auth,
                maintenanceWeightGoal.objectId,
                        MaintenanceWeightGoalPutRequestModel(  state = maintenanceWeightGoal.state.name))

                executeCall(call, object : RequestListener<EmptyResponseModel> {
                    override fun onSuccess(response: EmptyResponseModel?) {
                        // As with POST, success hands the caller null, not the updated goal.
                        listener.onSuccess(null)
                    }

                    override fun onError(message: String) {
                        listener.onError(message)
                    }
                })
            }

            // Token failure stops here, so no PUT request is made.
            override fun onError(message: String) {
                listener.onError(message)
            }
        })
    }
}
