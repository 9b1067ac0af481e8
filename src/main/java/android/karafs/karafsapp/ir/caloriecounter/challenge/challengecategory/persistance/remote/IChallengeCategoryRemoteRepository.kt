/*
 * Contract for the remote source of challenge categories: like the repository contract, it reports
 * results only through the listener it is given.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.domain.model.ChallengeCategory
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

public interface IChallengeCategoryRemoteRepository {

    fun getChallengeCategoryList(listener: RequestListener<List<ChallengeCategory>>)
}
