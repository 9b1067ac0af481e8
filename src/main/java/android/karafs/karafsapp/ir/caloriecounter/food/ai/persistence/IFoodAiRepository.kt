/*
 * Contract for turning a user's sentence into a recognized food log, delivered through the
 * listener rather than returned.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.ai.persistence

import android.karafs.karafsapp.ir.caloriecounter.food.ai.domain.model.RecognizedFoodLog
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

interface IFoodAiRepository {

    fun processUserSentence(listener: NewRequestListener<RecognizedFoodLog>, userSentence: String)

}
