/*
 * Builds the navigation action from the question screen to the answer screen. It carries the
 * question id, subject, body and like status as Bundle arguments, which are created fresh on each
 * read of arguments.
 */
package ir.aldefen.telranix.android.redesign.features.faq

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import ir.aldefen.telranix.android.domain.faq.model.LikeStatusEnum
import ir.aldefen.telranix.android.redesign.R

import java.io.Serializable

class FaqQuestionFragmentDirections private constructor() {
  public data class ActionFaqQuestionFragmentToFaqAnswerFragment(
    public val questionId: String,
    public val subject: String,
    public val body: String,
    public val likeStatus: LikeStatusEnum,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_faqQuestionFragment_to_faqAnswerFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("questionId", this.questionId)
        result.putString("subject", this.subject)
        result.putString("body", this.body)
        // Picks the Bundle type from the enum's class: Parcelable first, otherwise Serializable.
        // Every Java enum is Serializable, so the second branch applies unless LikeStatusEnum
        // implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LikeStatusEnum::class.java)) {
          result.putParcelable("likeStatus", this.likeStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LikeStatusEnum::class.java)) {
          result.putSerializable("likeStatus", this.likeStatus as Serializable)
        }
        return result
      }
  }

  public companion object {
    /**
     * Returns the action behind the NavDirections interface, so callers only see actionId and
     * arguments.
     */
    public fun actionFaqQuestionFragmentToFaqAnswerFragment(
      questionId: String,
      subject: String,
      body: String,
      likeStatus: LikeStatusEnum,
    ): NavDirections = ActionFaqQuestionFragmentToFaqAnswerFragment(questionId, subject, body,
        likeStatus)
  }
}
