/*
 * Builds the two navigation actions that leave the validation screen. The companion factories wrap
 * their arguments in small NavDirections classes, and each class pairs a fixed action id with a
 * Bundle. That Bundle is built fresh on every read of arguments, and its keys must match the names
 * the destination screens read.
 */
package ir.aldefen.telranix.android.redesign.features.account.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.account.loadData.util.LoadDataEnum
import java.io.Serializable

abstract class ValidationFragmentDirections {
    companion object {
        /**
         * Every parameter has a default, so callers can navigate with no arguments; from then
         * defaults to FROM_LOGIN, userName to "-" and showGlp1 to false.
         */
        fun actionValidationFragmentToLoadDataFragment(from: LoadDataEnum = LoadDataEnum.FROM_LOGIN, userName: String = "-", showGlp1: Boolean = false): NavDirections = ActionValidationFragmentToLoadDataFragment(from, userName, showGlp1)

        fun actionValidationFragmentToInfoFragment(mobileNumber: String): NavDirections = ActionValidationFragmentToInfoFragment(mobileNumber)
    }

    data class ActionValidationFragmentToLoadDataFragment(private val from: LoadDataEnum, private val userName: String, private val showGlp1: Boolean): NavDirections{
        override val actionId = R.id.action_validationFragment_to_loadDataFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Decides at runtime how to store the enum: as Parcelable if LoadDataEnum
                // implements it, else as Serializable; if neither applies, the from key is left
                // out.
                if (Parcelable::class.java.isAssignableFrom(LoadDataEnum::class.java)) {
                    result.putParcelable("from", this.from as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoadDataEnum::class.java)) {
                    result.putSerializable("from", this.from as Serializable)
                }
                result.putString("userName", this.userName)
                result.putBoolean("showGlp1", this.showGlp1)
                return result
            }
    }

    data class ActionValidationFragmentToInfoFragment(private val mobileNumber: String): NavDirections{
        override val actionId = R.id.action_validationFragment_to_infoFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("mobileNumber", mobileNumber)
                return result
            }
    }
}
