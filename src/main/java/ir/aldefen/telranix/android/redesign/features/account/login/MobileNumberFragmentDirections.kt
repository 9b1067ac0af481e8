/*
 * Builds the navigation actions that leave the mobile-number screen. The validation action carries
 * the user's number and the sender number as nullable strings in a Bundle, and the rules action
 * carries no arguments. The validation action compares by value, so two instances with the same
 * strings are equal and hash alike.
 */
package ir.aldefen.telranix.android.redesign.features.account.login

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ir.aldefen.telranix.android.redesign.R

abstract class MobileNumberFragmentDirections {


    companion object {
        /**
         * @param mobileNumber User Mobile Number
         * @param senderNumber Sender Mobile Number
         */
        fun actionMobileNumberFragmentToValidationFragment(
            mobileNumber: String?,
            senderNumber: String?
        ): NavDirections =
            ActionMobileNumberFragmentToValidationFragment(
                mobileNumber,
                senderNumber
            )

        fun actionMobileNumberFragmentToRulesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mobileNumberFragment_to_rulesFragment)
    }

    class ActionMobileNumberFragmentToValidationFragment(
        private val mobileNumber: String?,
        private val senderNumber: String?
    ) : NavDirections {
        /**
         * Fixed for every instance, so only the two strings tell instances apart.
         */
        override val actionId: Int = R.id.action_mobileNumberFragment_to_validationFragment

        /**
         * A new Bundle is built on each read. The keys must match the destination's declared
         * argument names, and null values are stored as null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("mobileNumber", this.mobileNumber)
                result.putString("senderNumber", this.senderNumber)
                return result
            }

        /**
         * Identical references short-circuit to true, and anything other than this class is
         * unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionMobileNumberFragmentToValidationFragment) return false
            if (this.mobileNumber != other.mobileNumber) return false
            if (this.senderNumber != other.senderNumber) return false
            return true
        }

        /**
         * A null field contributes 0. For example, with both fields null the result is 31 * 0 + 0
         * = 0.
         */
        override fun hashCode(): Int {
            var result = mobileNumber?.hashCode() ?: 0
            result = 31 * result + (senderNumber?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "ActionMobileNumberFragmentToValidationFragment(mobileNumber=${this.mobileNumber}, senderNumber=${this.senderNumber})"
    }
}
