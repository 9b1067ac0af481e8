/*
 * Builds the navigation actions that leave the login screen, for the AndroidX Navigation
 * component. The companion factories are the entry points. Each returns a NavDirections that pairs
 * an action ID from R.id with a Bundle. That Bundle is built on every read from the values given
 * at construction. The two classes that carry arguments base equality and hashing on those same
 * values, so directions with equal arguments compare and hash alike. The mobile-number route
 * carries no arguments.
 */
package ir.aldefen.telranix.android.redesign.features.account.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.account.loadData.util.LoadDataEnum
import java.io.Serializable

/**
 * The private constructor means this class is never created; only its nested classes and companion
 * are used.
 */
abstract class LoginFragmentDirections private constructor() {
    class ActionLoginFragmentToLoadDataFragment(
        from: LoadDataEnum,
        userName: String,
        showGlp1: Boolean
    ) : NavDirections {
        /**
         * These are declared without initializers and set once in the init block below.
         */
        private val from: LoadDataEnum
        private val userName: String
        private val showGlp1: Boolean

        override val actionId: Int
            get() = R.id.action_loginFragment_to_loadDataFragment

        /**
         * The Bundle keys are the names the destination must use to read each value back.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // LoadDataEnum is not Parcelable, and every Kotlin enum is Serializable, so the
                // Serializable branch runs; a type matching neither check would leave "from" out
                // of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(LoadDataEnum::class.java)) {
                    result.putParcelable("from", from as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LoadDataEnum::class.java)) {
                    result.putSerializable("from", from as Serializable?)
                }
                result.putString("userName", userName)
                result.putBoolean("showGlp1", showGlp1)
                return result
            }

        init {
            this.from = from
            this.userName = userName
            this.showGlp1 = showGlp1
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Comparing runtime classes rejects any other NavDirections type, even one with the
            // same fields.
            if (other == null || javaClass != other.javaClass) {
                return false
            }
            val that: ActionLoginFragmentToLoadDataFragment =
                other as ActionLoginFragmentToLoadDataFragment
            if (from != that.from) {
                return false
            }
            if ((userName != that.userName)) {
                return false
            }
            return showGlp1 == that.showGlp1
        }

        override fun hashCode(): Int {
            // This is the usual 31-multiplier fold; when showGlp1 is false the last step adds
            // Boolean's hash, 1237, to 31 times the running result.
            var result: Int = from.hashCode()
            result = 31 * result + userName.hashCode()
            result = 31 * result + showGlp1.hashCode()
            return result
        }

        override fun toString(): String {
            return ("ActionLoginFragmentToLoadDataFragment(from=" + from + ", userName=" + userName
                    + ", showGlp1=" + showGlp1 + ")")
        }
    }

    /**
     * This action carries a single required mobileNumber string.
     */
    class ActionLoginFragmentToInfoFragment(mobileNumber: String) : NavDirections {
        private val mobileNumber: String

        override val actionId: Int
            get() = R.id.action_loginFragment_to_infoFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("mobileNumber", mobileNumber)
                return result
            }

        init {
            this.mobileNumber = mobileNumber
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || javaClass != other.javaClass) {
                return false
            }
            val that: ActionLoginFragmentToInfoFragment = other as ActionLoginFragmentToInfoFragment
            if ((mobileNumber != that.mobileNumber)) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return mobileNumber.hashCode()
        }

        override fun toString(): String {
            return "ActionLoginFragmentToInfoFragment(mobileNumber=" + mobileNumber + ")"
        }
    }

    companion object {
        /**
         * A call with no arguments yields FROM_LOGIN, userName "-" and showGlp1 false.
         */
        fun actionLoginFragmentToLoadDataFragment(
            from: LoadDataEnum = LoadDataEnum.FROM_LOGIN,
            userName: String = "-",
            showGlp1: Boolean = false
        ): NavDirections {
            return ActionLoginFragmentToLoadDataFragment(from, userName, showGlp1)
        }

        /**
         * ActionOnlyNavDirections carries only the action ID, so this route passes an empty
         * argument Bundle.
         */
        fun actionLoginFragmentToMobileNumberFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_loginFragment_to_mobileNumberFragment)
        }

        /**
         * mobileNumber has no default, unlike the load-data factory above.
         */
        fun actionLoginFragmentToInfoFragment(mobileNumber: String): NavDirections {
            return ActionLoginFragmentToInfoFragment(mobileNumber)
        }
    }
}
