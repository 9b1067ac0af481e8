/*
 * Use case that fetches the challenge category list from an injected repository and hands the
 * outcome to the use case's callback. The request value carries no data; executeUseCase passes the
 * repository a listener that sends an error message to onError and wraps the list, which may be
 * null, in a ResponseValue for onSuccess.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.domain.model.ChallengeCategory
import android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.persistance.IChallengeCategoryRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

public class GetChallengeCategoryList : UseCase<GetChallengeCategoryList.RequestValue, GetChallengeCategoryList.ResponseValue> {

    private val mChallengeCategoryRepository : IChallengeCategoryRepository


    constructor(mChallengeCategoryRepository: IChallengeCategoryRepository) : super() {
        this.mChallengeCategoryRepository = mChallengeCategoryRepository
    }

    override fun executeUseCase(requestValues: GetChallengeCategoryList.RequestValue) {
        mChallengeCategoryRepository.getChallengeCategoryList(object : RequestListener<List<ChallengeCategory>> {
            override fun onError(message: String?) {
                // Joining onto an empty string means a null message reaches the callback as the
                // text "null" rather than as null.
                useCaseCallback.onError("" + message)
            }

            override fun onSuccess(response: List<ChallengeCategory>?) {
                useCaseCallback.onSuccess(GetChallengeCategoryList.ResponseValue(response));
            }
        })
    }

    public data class ResponseValue(public val challengeCategoryList : List<ChallengeCategory>?) : UseCase.ResponseValue {
    }

    public class RequestValue : UseCase.RequestValue{

    }
}
