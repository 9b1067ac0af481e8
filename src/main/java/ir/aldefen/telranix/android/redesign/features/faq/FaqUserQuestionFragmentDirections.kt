/*
 * Builds the navigation action from the user-question screen to the answer screen. The companion
 * factory wraps four values in a private NavDirections whose actionId names the navigation action
 * and whose arguments getter packs the values into a fresh Bundle on each read. Equality, hashing
 * and toString treat the answer array by its elements, so two actions with equal-content arrays
 * compare equal.
 */
package ir.aldefen.telranix.android.redesign.features.faq

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import ir.aldefen.telranix.android.domain.faq.model.AnswerModel
import ir.aldefen.telranix.android.redesign.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class FaqUserQuestionFragmentDirections private constructor() {
  private data class ActionFaqUserQuestionFragmentToFaqUserAnswerFragment(
    public val answerTitle: String,
    public val answerDescription: String,
    public val questionCreatedAt: String,
    public val answerList: Array<AnswerModel>,
  ) : NavDirections {
    public override val actionId: Int get() =
        R.id.action_faqUserQuestionFragment_to_faqUserAnswerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      val result = Bundle()
      // Bundle keys are the property names, so the receiving screen must read the same strings.
      result.putString("answerTitle", this.answerTitle)
      result.putString("answerDescription", this.answerDescription)
      result.putString("questionCreatedAt", this.questionCreatedAt)
      // The array is cast to Array<Parcelable> to be stored as a parcelable array; the suppression
      // only silences the compiler's cast warning.
      result.putParcelableArray("answerList", this.answerList as Array<Parcelable>)
      return result
    }

    public override fun hashCode(): Int {
      var result = this.answerTitle.hashCode()
      result = 31 * result + this.answerDescription.hashCode()
      result = 31 * result + this.questionCreatedAt.hashCode()
      // contentHashCode hashes the elements, since an array's own hashCode is identity-based; this
      // keeps hashing consistent with contentEquals in equals.
      result = 31 * result + this.answerList.contentHashCode()
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFaqUserQuestionFragmentToFaqUserAnswerFragment) return false
      if (this.answerTitle != other.answerTitle) return false
      if (this.answerDescription != other.answerDescription) return false
      if (this.questionCreatedAt != other.questionCreatedAt) return false
      if (!this.answerList.contentEquals(other.answerList)) return false
      return true
    }

    /**
     * contentToString prints the answers themselves instead of the array's identity.
     */
    public override fun toString(): String =
        "ActionFaqUserQuestionFragmentToFaqUserAnswerFragment(answerTitle=${this.answerTitle}, answerDescription=${this.answerDescription}, questionCreatedAt=${this.questionCreatedAt}, answerList=${this.answerList.contentToString()})"
  }

  public companion object {
    public
        fun actionFaqUserQuestionFragmentToFaqUserAnswerFragment(answerTitle: String,
        answerDescription: String, questionCreatedAt: String, answerList: Array<AnswerModel>):
        NavDirections =
        ActionFaqUserQuestionFragmentToFaqUserAnswerFragment(answerTitle, answerDescription,
        questionCreatedAt, answerList)
  }
}
