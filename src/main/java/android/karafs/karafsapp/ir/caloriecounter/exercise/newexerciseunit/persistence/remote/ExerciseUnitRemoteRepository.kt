/*
 * Fetches exercise units from the server in three chained callback steps. First it gets an auth
 * token, then it requests units using the locally stored updatedAt timestamp, and finally it saves
 * the server's new timestamp and passes the mapped domain list to the caller. A failure at either
 * the token or the request step goes to the caller's listener, and nothing is stored in that case.
 * The timestamp is written before the listener runs, so any call made from the listener already
 * sends the new value.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.domain.model.ExerciseUnit
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.remote.model.ExerciseUnitResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.exercise.util.ExerciseSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository

class ExerciseUnitRemoteRepository : BaseRepository(), IExerciseUnitRemoteRepository {
    /**
     * The Retrofit proxy is built once per repository instance from ApiClient's Retrofit instance.
     */
    private var iExerciseUnitApi: IExerciseUnitApi =
        ApiClient.getRetrofitInstance().create(IExerciseUnitApi::class.java)

    override fun getAllExerciseUnits(listener: RequestListener<List<ExerciseUnit?>>) {
        AuthRepository(AuthLocalRepository()).getTokenComplete(object :
            RequestListener<AuthModel> {
            override fun onError(message: String?) {
                listener.onError(message + "")
            }

            override fun onSuccess(authModel: AuthModel?) {
                // The request is built only after a token arrives, and it reads the stored
                // timestamp fresh on each call.
                val allExerciseUnitList = iExerciseUnitApi.getAllExerciseUnitList(
                    authModel?.auth,
                    ExerciseSharePrefManager(AppController.Companion.mContext).getExerciseUnitUpdatedAt()
                )
                executeCall(
                    allExerciseUnitList,
                    object : RequestListener<ExerciseUnitResponseDataModel> {
                        override fun onError(message: String?) {
                            // Unlike the token error path, this passes the message on unchanged,
                            // so it may be null.
                            listener.onError(message)
                        }

                        override fun onSuccess(response: ExerciseUnitResponseDataModel?) {
                            // Stored timestamp is sent as "updatedAt" on the next request
                            ExerciseSharePrefManager(AppController.Companion.mContext).setExerciseUnitUpdatedAt(
                                response?.updatedAt!!)
                            // response.exerciseUnits goes through ExerciseUnitRemoteMapper, so the
                            // caller receives domain ExerciseUnit objects rather than the remote
                            // model.
                            listener.onSuccess(
                                ExerciseUnitRemoteMapper.mapToDomainList(
                                    response.exerciseUnits
                                )
                            )
                        }
                    }
                )
            }
        })
    }
}
