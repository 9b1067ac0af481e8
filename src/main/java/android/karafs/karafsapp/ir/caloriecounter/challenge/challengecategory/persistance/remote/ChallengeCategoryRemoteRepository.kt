/*
 * Fetches the challenge category list from the server in two chained asynchronous steps. First it
 * gets the auth token from a newly built AuthRepository. Then it sends the category request
 * through BaseRepository's executeCall. The Retrofit service is created once per instance in the
 * constructor and reused for every request. An error from either step goes straight to the
 * caller's listener, while a successful response is mapped to domain categories before it is
 * delivered.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.domain.model.ChallengeCategory
import android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.persistance.remote.model.ChallengeCategoryRemoteMapper
import android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.persistance.remote.model.ChallengeCategoryResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository

import retrofit2.Call

public class ChallengeCategoryRemoteRepository : BaseRepository, IChallengeCategoryRemoteRepository {

       private var iChallengeCategoryApi: IChallengeCategoryApi

    constructor() : super() {
        iChallengeCategoryApi = ApiClient.getRetrofitInstance().create(IChallengeCategoryApi::class.java)

    }

    override fun getChallengeCategoryList(listener: RequestListener<List<ChallengeCategory>>) {

        // The category request is built only inside this token callback, so it cannot start before
        // the token step reports back. A failed token lookup ends the whole request with that
        // step's message.
        AuthRepository(AuthLocalRepository()).getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {
                // The token model's auth field becomes the Authorization header value, or null
                // when the model itself is null. updatedAt is always sent as 0.
                var call: Call<ApiResponse<ChallengeCategoryResponseDataModel>> =
                    iChallengeCategoryApi.getAllChallengeCategory(response?.auth, 0L)

                executeCall(call, object : RequestListener<ChallengeCategoryResponseDataModel>{
                    override fun onError(message: String?) {
                        listener.onError(message)
                    }

                    override fun onSuccess(responseCategoryChallengeResponseDataModel: ChallengeCategoryResponseDataModel?) {
                        var responseChallengeCategory: List<ChallengeCategory>? = null
                        // A null body or a null category list is not treated as an error: the
                        // caller still gets onSuccess, with a null list.
                        if (responseCategoryChallengeResponseDataModel != null &&
                            responseCategoryChallengeResponseDataModel.challengeCategories != null
                        ){
                            responseChallengeCategory = (ChallengeCategoryRemoteMapper.mapToDomainList(
                                responseCategoryChallengeResponseDataModel?.challengeCategories!!
                            ))
                        }
                        listener.onSuccess(responseChallengeCategory)
                    }
                })
            }
        })

    }

}
