package android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.persistance.remote.model.ChallengeCategoryResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse

import retrofit2.d
import retrofit2.z.f_2
import retrofit2.z.i_2
import retrofit2.z.s

public interface IChallengeCategoryApi {

    /**
     * auth fills "Authorization" and may be null; updateTimeEpoch fills "updatedAt", which the
     * remote repository sends as 0.
     */
    @f_2("challenge-category")
    fun getAllChallengeCategory(@i_2("Authorization") auth: String?,
                          @s("updatedAt") updateTimeEpoch: Long?): d<ApiResponse<ChallengeCategoryResponseDataModel>>
}
