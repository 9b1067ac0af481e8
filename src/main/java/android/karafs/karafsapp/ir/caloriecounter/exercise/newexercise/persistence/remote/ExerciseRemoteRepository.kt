/*
 * Fetches exercises from the server through two chained callbacks. It first obtains an auth token,
 * then requests the exercises changed since the stored update timestamp. On success it saves the
 * server's new timestamp in shared preferences before mapping the response to domain exercises, so
 * the next call asks only for later changes. Errors from either step go straight to the caller's
 * listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.domain.model.Exercise
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercise.persistence.remote.model.ExerciseResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.exercise.util.ExerciseSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository

class ExerciseRemoteRepository : BaseRepository(), IExerciseRemoteRepository {

    /**
     * Retrofit proxy, built once per repository instance from the shared client.
     */
    private var iExerciseApi: IExerciseApi = ApiClient.getRetrofitInstance().create(IExerciseApi::class.java)

    override fun getAllExercise(listener: RequestListener<List<Exercise>>) {
        val authRepository = AuthRepository(AuthLocalRepository())
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(authModel: AuthModel?) {
                // A null auth model sends a null Authorization header. The updatedAt query value
                // is the timestamp stored by the previous successful fetch.
                val allExerciseList = iExerciseApi.getAllExerciseList(authModel?.auth, ExerciseSharePrefManager(AppController.mContext).getExerciseUpdatedAt())
                executeCall(allExerciseList, object : RequestListener<ExerciseResponseDataModel> {
                    override fun onError(message: String?) {
                        listener.onError(message)
                    }

                    override fun onSuccess(response: ExerciseResponseDataModel?) {
                        // The timestamp is stored before the listener runs. This step requires a
                        // non-null response with a non-null updatedAt, otherwise the !! throws
                        // instead of reaching onError.
                        ExerciseSharePrefManager(AppController.mContext).setExerciseUpdatedAt(response?.updatedAt!!)
                        listener.onSuccess(ExerciseRemoteMapper.mapToDomainList(response.exercises))
                    }

                })
            }

        })
    }

}
