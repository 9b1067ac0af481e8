package android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.remote.model.FavoriteExercisePostRequestModel
import android.karafs.karafsapp.ir.caloriecounter.exercise.favoriteexercise.persistence.remote.model.FavoriteExercisePutRequestModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.utils.EmptyResponseModel
import retrofit2.d
import retrofit2.z.a
import retrofit2.z.i_2
import retrofit2.z.n
import retrofit2.z.o
import retrofit2.z.r

/**
 * The token is placed in the Authorization header exactly as given and may be null.
 */
interface IFavoriteExerciseApi {
    @n("user/favorite-exercise")
    fun postFavoriteExercise(
        @i_2("Authorization") token: String?,
        @a requestModel: FavoriteExercisePostRequestModel): d<ApiResponse<EmptyResponseModel>>

    /**
     * The path segment is filled from exerciseId. Both calls expect an empty response body.
     */
    @o("user/favorite-exercise/{exerciseId}")
    fun putFavoriteExercise(
        @i_2("Authorization") token: String?,
        @r("exerciseId") exerciseId: String,
        @a requestModel: FavoriteExercisePutRequestModel):d<ApiResponse<EmptyResponseModel>>
}
