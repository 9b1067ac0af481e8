package android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.exercise.newexerciseunit.persistence.remote.model.ExerciseUnitResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse

import retrofit2.d
import retrofit2.z.f_2
import retrofit2.z.i_2
import retrofit2.z.s

interface IExerciseUnitApi {
    /**
     * Sends auth under the name Authorization and the last stored timestamp as updatedAt, for the
     * /exercise-unit path.
     */
    @f_2("/exercise-unit")
    fun getAllExerciseUnitList(
        @i_2("Authorization") auth: String?,
        @s("updatedAt") updatedAt: Long
    ): d<ApiResponse<ExerciseUnitResponseDataModel?>?>?
}
