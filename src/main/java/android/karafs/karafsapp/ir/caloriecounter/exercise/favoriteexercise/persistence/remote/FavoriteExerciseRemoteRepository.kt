/*
 * Sends a favorite exercise to the server, creating it with POST or updating it with PUT. Each
 * method first asks a new AuthRepository for a token, and builds the Retrofit call only inside
 * that callback, so no request starts before the token step answers. A failure in either step goes
 * to the caller's onError. Success calls onSuccess with null, so the caller only learns that the
 * request worked.
 */
package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.domain.model.FavoriteExercise
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.remote.model.FavoriteExercisePostRequestModel
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.remote.model.FavoriteExercisePutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel

class FavoriteExerciseRemoteRepository : BaseRepository(), IFavoriteExerciseRemoteRepository{
    /**
     * Retrofit proxy built once for each repository instance from the shared client and used by
     * both methods.
     */
    private var iFavoriteExerciseApi: IFavoriteExerciseApi = ApiClient.getRetrofitInstance()
        .create(IFavoriteExerciseApi::class.java)

    override fun postFavoriteExercise(
        listener: RequestListener<FavoriteExercise>,
        favoriteExercise: FavoriteExercise
    ) {
        // The token lookup reports through a listener, so the request is created in its onSuccess
        // and not after getTokenComplete returns.
        val repository = AuthRepository(AuthLocalRepository())
        repository.getTokenComplete(object :RequestListener<AuthModel>{
            override fun onError(message: String) {
                listener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {
                // If the token step succeeds with no model, the token is null, and Retrofit leaves
                // out a @Header whose value is null. The Date is sent as epoch milliseconds
                // through addDate.time, which matches the Date(Long) conversion in the remote
                // mapper.
                val call = iFavoriteExerciseApi.postFavoriteExercise(response?.auth, FavoriteExercisePostRequestModel(
                    exerciseId = favoriteExercise.exerciseId,
                    addDate =  favoriteExercise.addDate.time
                ))

                // executeCall from BaseRepository runs the call and reports to this listener. The
                // empty response body is not passed on.
                executeCall(call, object :RequestListener<EmptyResponseModel>{
                    override fun onError(message: String) {
                        listener.onError(message)
                    }

                    override fun onSuccess(response: EmptyResponseModel?) {
                        // The caller gets null, not the saved exercise, so it must keep its own
                        // copy if it needs one.
                        listener.onSuccess(null)
                    }
                })
            }

        })
    }

    override fun putFavoriteExercise(
        listener: RequestListener<FavoriteExercise>,
        favoriteExercise: FavoriteExercise
    ) {
        val repository = AuthRepository(AuthLocalRepository())
        repository.getTokenComplete(object :RequestListener<AuthModel>{
            override fun onError(message: String) {
                listener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {

                // The id goes in the URL path, and only addDate and isDeleted go in the body, so
                // this call changes those two fields on an existing entry.
                val call = iFavoriteExerciseApi.putFavoriteExercise(response?.auth,
                    favoriteExercise.exerciseId,
                    FavoriteExercisePutRequestModel(
                        addDate = favoriteExercise.addDate.time,
                        isDeleted = favoriteExercise.isDeleted
                    )
                )

                executeCall(call, object :RequestListener<EmptyResponseModel>{
                    override fun onError(message: String) {
                        listener.onError(message)
                    }

                    override fun onSuccess(response: EmptyResponseModel?) {
                        listener.onSuccess(null)
                    }
                })
            }
        })
    }

}
