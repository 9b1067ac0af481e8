/*
 * Declares the remote FAQ operations: reacting to a question, reacting to a user answer, and
 * sending feedback text on a question. Results arrive later through the given NewRequestListener,
 * because no method returns a value.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqFeedbackModel
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

interface IFaqRemoteRepository {

    fun reactToFaqQuestion(
        likeStatus: String,
        questionId: String,
        listener: NewRequestListener<Unit>
    )

    fun reactToFaqUserAnswer(
        id: String,
        likeStatus: String,
        listener: NewRequestListener<Unit>
    )

    fun sendUserFaqFeedback(
        text: String,
        questionId: String,
        listener: NewRequestListener<FaqFeedbackModel>
    )
}
