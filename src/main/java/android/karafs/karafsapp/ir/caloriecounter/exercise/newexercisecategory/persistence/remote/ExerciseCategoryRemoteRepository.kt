/*
 * Fetches the exercise category list from the server in two chained callback steps. First it loads
 * the stored auth model, then it sends the category request with that auth value and the last
 * saved category timestamp. On success, the response's timestamp is saved before the mapped domain
 * list goes to the caller, so each request carries the value returned by the previous one. A
 * failure at either step reaches the caller's onError with the message unchanged.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.domain.model.ExerciseCategory
import android.karafs.karafsapp.ir.caloriecounter.exercise.newexercisecategory.persistence.remote.model.ExerciseCategoryResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.exercise.util.ExerciseSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository

class ExerciseCategoryRemoteRepository() : BaseRepository(),
                                                                       IExerciseCategoryRemoteRepository {


    /**
     * Built once per repository instance from the shared Retrofit client, and every request in
     * this class goes through it.
     */
    private var iExerciseCategoryApi: IExerciseCategoryApi = ApiClient.getRetrofitInstance().create(IExerciseCategoryApi::class.java);

    override fun getExerciseCategoryList(listener: RequestListener<List<ExerciseCategory>>) {
        //get auth complete object
        AuthRepository(AuthLocalRepository()).getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {
                // Runs only after the token lookup succeeds. If the auth model is null, a null
                // Authorization value is passed.
                val call = iExerciseCategoryApi.getAllExerciseCategoryList(
                        response?.auth,
                        ExerciseSharePrefManager(AppController.mContext).getExerciseCategoryUpdatedAt()
                )
                executeCall(call, object : RequestListener<ExerciseCategoryResponseDataModel> {
                    override fun onError(message: String?) {
                        listener.onError(message)
                    }

                    override fun onSuccess(response: ExerciseCategoryResponseDataModel?) {
                        // The new timestamp is saved before the listener is called, so the next
                        // request sends what this response returned even if mapping or delivery
                        // then fails.
                        ExerciseSharePrefManager(AppController.mContext).setExerciseCategoryUpdatedAt(response?.updatedAt!!)
                        listener.onSuccess(ExerciseCategoryRemoteMapper.mapToDomainList(response.exerciseCategories))
                    }

                })
            }
        })
    }

}
