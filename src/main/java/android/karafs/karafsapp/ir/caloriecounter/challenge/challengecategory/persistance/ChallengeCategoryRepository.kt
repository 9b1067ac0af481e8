/*
 * Repository that hands the category list request to a remote source and passes its error message
 * and list to the caller's listener unchanged, nulls included. It holds no state beyond the remote
 * source given at construction and does no caching or mapping of its own.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.persistance

import android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.domain.model.ChallengeCategory
import android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.persistance.remote.IChallengeCategoryRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

public class ChallengeCategoryRepository : IChallengeCategoryRepository {

    private val mChallengeCategoryRemoteRepository: IChallengeCategoryRemoteRepository

    constructor(mChallengeCategoryRemoteRepository: IChallengeCategoryRemoteRepository) {
        this.mChallengeCategoryRemoteRepository = mChallengeCategoryRemoteRepository
    }

    override fun getChallengeCategoryList(listener: RequestListener<List<ChallengeCategory>>) {
        // Each call wraps the caller's listener in a new one, so a request's result goes only to
        // the listener that asked for it.
        mChallengeCategoryRemoteRepository.getChallengeCategoryList(object : RequestListener<List<ChallengeCategory>>{
            override fun onError(message: String?) {
                listener.onError(message)
            }

            override fun onSuccess(response: List<ChallengeCategory>?) {
                listener.onSuccess(response)
            }
        })
    }

}
