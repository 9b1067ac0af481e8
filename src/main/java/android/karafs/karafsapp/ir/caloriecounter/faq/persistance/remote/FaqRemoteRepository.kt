/*
 * Sends FAQ reactions and feedback to the server through faqApi, with each request built only
 * after an auth token has been fetched. Each method asks a new AuthRepository for the token. On
 * success it passes the token's auth value and a request body to the matching FaqApi method, then
 * hands the resulting call to executeCall. On error it forwards the message to the caller's
 * listener, with null replaced by an empty string. No state other than faqApi is kept between
 * calls.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.faq.domain.model.FaqFeedbackModel
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote.model.FaqFeedbackRequestBody
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote.model.FaqFeedbackResponseModel
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote.model.FaqQuestionRequestBody
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository

/**
 * faqApi is the only field, and every request in this class is created through it.
 */
class FaqRemoteRepository(val faqApi: FaqApi): BaseRepository(), IFaqRemoteRepository{
    override fun reactToFaqQuestion(likeStatus: String,
                                    questionId: String,
                                    listener: NewRequestListener<Unit>) {
        // A fresh AuthRepository over AuthLocalRepository is built on every call, and with lets
        // getTokenComplete be called without a receiver.
        with(AuthRepository(AuthLocalRepository())){
            getTokenComplete(object : RequestListener<AuthModel>{
                override fun onSuccess(response: AuthModel?) {
                    // If the token response is null, response?.auth is null and that null is
                    // passed as the auth argument.
                    val call = faqApi.reactToFaqQuestion(response?.auth, questionId,
                        FaqQuestionRequestBody(likeStatus))
                    // The caller's listener goes straight to executeCall here, while the other two
                    // methods wrap it in their own listener.
                    executeCall(call, listener)
                }

                override fun onError(message: String?) {
                    // NewRequestListener.onError takes a non-null String, so a null message is
                    // turned into an empty string.
                    listener.onError(message ?: "")
                }
            })
        }
    }

    override fun reactToFaqUserAnswer(
        id: String,
        likeStatus: String,
        listener: NewRequestListener<Unit>
    ) {
        with(AuthRepository(AuthLocalRepository())){
            getTokenComplete(object : RequestListener<AuthModel>{
                override fun onError(message: String?) {
                    listener.onError(message ?: "")
                }
                override fun onSuccess(response: AuthModel?) {

                    // Answer reactions reuse the question body type, so the answer's like status
                    // is sent in the same shape as a question's.
                    val model = FaqQuestionRequestBody(likeStatus)
                    val call = faqApi.reactToFaqUserAnswer(response?.auth, id, model)
                    // The wrapper turns the nullable Unit result into a plain Unit, so the caller
                    // gets onSuccess(Unit) whatever the result.
                    executeCall(call, object : RequestListener<Unit>{
                        override fun onError(message: String?) {
                            listener.onError(message ?: "")
                        }

                        override fun onSuccess(result: Unit?) {
                            listener.onSuccess(Unit)
                        }

                    })
                }
            })
        }
    }

    override fun sendUserFaqFeedback(
        text: String,
        questionId: String,
        listener: NewRequestListener<FaqFeedbackModel>
    ) {
        with(AuthRepository(AuthLocalRepository())){
            getTokenComplete(object : RequestListener<AuthModel>{
                override fun onSuccess(response: AuthModel?) {
                    // The body takes questionId first and text second, which is the reverse of
                    // this method's parameter order.
                    val model = FaqFeedbackRequestBody(questionId, text)
                    val call = faqApi.sendUserFaqFeedback(response?.auth, model)
                    executeCall(call, object : NewRequestListener<FaqFeedbackResponseModel>{
                        override fun onError(message: String) {
                            listener.onError(message)
                        }

                        override fun onSuccess(response: FaqFeedbackResponseModel) {
                            // The server's FaqFeedbackResponseModel is converted by
                            // FaqRemoteMapper into the domain FaqFeedbackModel before it reaches
                            // the caller.
                            listener.onSuccess(FaqRemoteMapper.faqFeedbackResponseToFaqFeedback(response))
                        }
                    })
                }

                override fun onError(message: String?) {
                    listener.onError(message ?: "")
                }
            })
        }
    }
}
