/*
 * Delegates sentence processing straight to the remote repository, only swapping the order of the
 * arguments. It adds no caching or local lookup, so every request goes to the remote source.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.ai.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.ai.domain.model.RecognizedFoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.ai.persistence.remote.IFoodAiRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

class FoodAiRepository(private val mFoodAiRemoteRepository: IFoodAiRemoteRepository) : IFoodAiRepository {

    override fun processUserSentence(listener: NewRequestListener<RecognizedFoodLog>, userSentence: String) {
        mFoodAiRemoteRepository.processUserSentence(userSentence, listener)
    }

}
