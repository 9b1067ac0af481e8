/*
 * Fetches exercise instructions from the server in two chained asynchronous steps: an auth token
 * is requested from AuthRepository, and only inside that success callback is the API call built
 * and handed to executeCall. The request sends the last updatedAt timestamp stored by
 * ExerciseSharePrefManager. A successful response overwrites that stored timestamp with the
 * server's value before the mapped domain list goes to the caller. An error message from either
 * step is passed to the caller's listener unchanged.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.exerciseInstruction.domain.model.ExerciseInstruction
import android.karafs.karafsapp.ir.caloriecounter.exercise.util.ExerciseSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository

class ExerciseInstructionRemoteRepository : IExerciseInstructionRemoteRepository, BaseRepository() {
    /**
     * Retrofit proxy created once per repository instance from the shared client.
     */
    val iGetExerciseInstructionApi =
        ApiClient.getRetrofitInstance().create(IGetExerciseInstructionsApi::class.java)

    override fun getExerciseInstructions(listener: RequestListener<List<ExerciseInstruction>>) {
        // A new AuthRepository built on an AuthLocalRepository is made for every request.
        val authRepository = AuthRepository(
            AuthLocalRepository()
        )
        authRepository.getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String) {
                listener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {
                // The stored updatedAt is read when the request is built, so it holds the value
                // saved by the last successful response.
                val exerciseInstructions = iGetExerciseInstructionApi.getExerciseInstructions(
                    response?.auth,
                    updatedAt = ExerciseSharePrefManager(AppController.mContext).getExerciseInstructionUpdatedAt()
                )

                executeCall(
                    exerciseInstructions,
                    object : RequestListener<GetExerciseInstructionApiModel> {
                        override fun onError(message: String) {
                            listener.onError(message)
                        }

                        override fun onSuccess(response: GetExerciseInstructionApiModel?) {
                            // The timestamp is saved before the listener is notified, so a caller
                            // that reads it in onSuccess already sees the new value.
                            response?.let{
                                val updatedAt = it.updatedAt
                                val exerciseSharePrefManager =
                                    ExerciseSharePrefManager(AppController.mContext)
                                exerciseSharePrefManager.setExerciseInstructionUpdateAt(updatedAt)
                            }

                            listener.onSuccess(ExerciseInstructionRemoteMapper.mapToDomainList(response!!.exerciseInstructions).toList())
                        }
                    }
                )
            }
        })
    }
}
