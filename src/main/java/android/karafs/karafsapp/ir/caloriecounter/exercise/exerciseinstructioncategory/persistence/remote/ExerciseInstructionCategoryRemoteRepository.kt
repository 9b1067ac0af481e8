/*
 * Loads exercise instruction categories from the server by first obtaining an auth token and then,
 * inside that callback, issuing the category request through executeCall. The request sends the
 * category timestamp kept in ExerciseSharePrefManager. A successful response stores the server's
 * updatedAt back there before the mapped domain categories reach the caller. A failure at either
 * the token step or the request step ends in the caller's onError.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseinstructioncategory.domain.model.ExerciseInstructionCategory
import android.karafs.karafsapp.ir.caloriecounter.exercise.util.ExerciseSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository

class ExerciseInstructionCategoryRemoteRepository
    : IExerciseInstructionCategoryRemoteRepository, BaseRepository(){
    // Retrofit proxy built once per instance from the shared client.
    private val iExerciseInstructionCategoryApi = ApiClient.getRetrofitInstance().create(IExerciseInstructionCategoryApi::class.java)
    override fun getExerciseInstructionCategories(listener: RequestListener<List<ExerciseInstructionCategory>>) {
        // A fresh AuthRepository on an AuthLocalRepository is created for every request.
        val authRepository = AuthRepository(
            AuthLocalRepository()
        )
        authRepository.getTokenComplete( object : RequestListener<AuthModel>{
            override fun onError(message: String) {
                listener.onError("$message")
            }

            override fun onSuccess(response: AuthModel?) {
                // The stored timestamp is read when the call is built, so it is the value saved by
                // the last successful response.
                val exerciseInstructionCategoryList = iExerciseInstructionCategoryApi.getExerciseInstructionCategoryList(response?.auth, ExerciseSharePrefManager(AppController.mContext).getExerciseInstructionCategoryUpdatedAt())
                executeCall(exerciseInstructionCategoryList, object : RequestListener<GetExerciseInstructionCategoriesResponseModel>{
                    override fun onError(message: String) {
                        listener.onError(message)
                    }

                    override fun onSuccess(response: GetExerciseInstructionCategoriesResponseModel?) {
                        // The new timestamp is written before the caller is notified, so onSuccess
                        // already sees it.
                        response?.let{
                            val updatedAt = it.updatedAt
                            val exerciseSharePrefManager =  ExerciseSharePrefManager(AppController.mContext)
                            exerciseSharePrefManager.setExerciseInstructionCategoryLogUpdateAt(updatedAt)
                        }

                        listener.onSuccess(ExerciseInstructionCategoryRemoteMapper.mapToDomainList(response!!.ExerciseInstructionCategories))
                    }
                })
            }
        })

    }
}
