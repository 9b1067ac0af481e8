/*
 * Supplies the argument-free navigation actions from the FAQ category screen. One leads to the
 * question list and one to the user's questions; each wraps only an action id.
 */
package ir.aldefen.telranix.android.redesign.features.faq

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ir.aldefen.telranix.android.redesign.R

class FaqCategoryFragmentDirections private constructor() {
  companion object {
    fun actionFaqCategoryFragmentToFaqQuestionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_faqCategoryFragment_to_faqQuestionFragment)

    fun actionFaqCategoryFragmentToFaqUserQuestionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_faqCategoryFragment_to_faqUserQuestionFragment)
  }
}
