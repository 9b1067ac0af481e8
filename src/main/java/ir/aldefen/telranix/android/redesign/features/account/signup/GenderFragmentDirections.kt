/*
 * Builds the navigation actions that leave the gender step: an argument-free action to the
 * birthday step and an argument-carrying action to the date bottom sheet. The private constructor
 * keeps the outer class from being instantiated, so callers use the companion factories, which
 * return NavDirections for NavController.
 */
package ir.aldefen.telranix.android.redesign.features.account.signup

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R

public abstract class GenderFragmentDirections private constructor() {
  /**
   * Each value is written into the Bundle under a key equal to its parameter name. The destination
   * must read it back with the same key and type.
   */
  public data class ActionGenderFragmentToBreastFeedingBottomSheetFragment(
    private val title: String,
    private val description: String,
    private val breastFeedingDate: Long,
    private val dateBundleKey: String,
    private val requestKey: String,
    private val minYear: Int,
    private val maxYear: Int
  ) : NavDirections {
    /**
     * The navigation graph action that NavController resolves to reach the bottom sheet.
     */
    public override val actionId: Int = R.id.action_genderFragment_to_breastFeedingBottomSheetFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("description", this.description)
        result.putLong("breastFeedingDate", this.breastFeedingDate)
        result.putString("dateBundleKey", this.dateBundleKey)
        result.putString("requestKey", this.requestKey)
        result.putInt("minYear", this.minYear)
        result.putInt("maxYear", this.maxYear)
        return result
      }
  }

  public companion object {
    /**
     * The birthday step receives no arguments.
     */
    public fun actionGenderFragmentToBirthdayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_genderFragment_to_birthdayFragment)

    public
        fun actionGenderFragmentToBreastFeedingBottomSheetFragment(title: String,
        description: String, breastFeedingDate: Long, dateBundleKey: String, requestKey: String,
        minYear: Int, maxYear: Int): NavDirections =
        ActionGenderFragmentToBreastFeedingBottomSheetFragment(title, description, breastFeedingDate,
        dateBundleKey, requestKey, minYear, maxYear)
  }
}
