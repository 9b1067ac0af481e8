/*
 * Remote-source contract taking the sentence first, reporting a recognized food log or an error
 * through the listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.ai.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.ai.domain.model.RecognizedFoodLog
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

interface IFoodAiRemoteRepository {

    fun processUserSentence(userSentence: String, listener: NewRequestListener<RecognizedFoodLog>)

}
