/*
 * Fetches exercise facts from the server after first loading the stored auth model, sending its
 * auth value and the last saved fact timestamp with the request. A successful response's timestamp
 * is saved before the facts are mapped to domain objects and passed on. As a result, each request
 * carries the value returned by the previous one.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.domain.model.ExerciseFact
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisefact.persistence.remote.model.ExerciseFactResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.exercise.util.ExerciseSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository

class ExerciseFactRemoteRepository() : BaseRepository(),
                                                          IExerciseFactRemoteRepository {


    /**
     * Retrofit proxy created once per instance from the shared client.
     */
    private var iExerciseFactApi: IExerciseFactApi = ApiClient.getRetrofitInstance().create(IExerciseFactApi::class.java)

    override fun getExerciseFact(listener: RequestListener<List<ExerciseFact>>) {
        //get auth complete object
        AuthRepository(AuthLocalRepository()).getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                // Unlike the request error below, a null auth error message reaches the caller as
                // the string "null", because null.toString() yields it.
                listener.onError(message.toString() + "")
            }

            override fun onSuccess(response: AuthModel?) {
                val call = iExerciseFactApi.getAllExercieFacts(
                        response?.auth,
                        ExerciseSharePrefManager(AppController.mContext).getExerciseFactUpdatedAt()
                )
                // The call is typed with the ApiResponse wrapper, but this listener receives the
                // inner fact data model.
                executeCall(call, object : RequestListener<ExerciseFactResponseDataModel> {
                    override fun onError(message: String?) {
                        listener.onError(message)
                    }

                    override fun onSuccess(response: ExerciseFactResponseDataModel?) {
                        // Stored before the listener runs, so the saved timestamp advances even
                        // when delivery fails.
                        ExerciseSharePrefManager(AppController.mContext).setExerciseFactUpdatedAt(
                                response?.updatedAt!!)
                        listener.onSuccess(ExerciseFactRemoteMapper.mapToDomainList(response.exerciseFacts))
                    }

                })
            }
        })
    }
}
