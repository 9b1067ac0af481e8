/*
 * Contract for fetching challenge categories asynchronously: results come back through the
 * listener's onSuccess or onError, not as a return value.
 */
package android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.persistance

import android.karafs.karafsapp.ir.caloriecounter.challenge.challengecategory.domain.model.ChallengeCategory
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

public interface IChallengeCategoryRepository {

    fun getChallengeCategoryList(listener:RequestListener<List<ChallengeCategory>>)

}
