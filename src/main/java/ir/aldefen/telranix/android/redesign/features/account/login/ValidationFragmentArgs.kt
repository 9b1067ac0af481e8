/*
 * Reads mobileNumber and senderNumber from a navigation Bundle into an argument holder; a missing
 * key gives null for that field.
 */
package ir.aldefen.telranix.android.redesign.features.account.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class ValidationFragmentArgs(
    val mobileNumber: String?,
    val senderNumber: String?
): NavArgs{
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ValidationFragmentArgs {
            // Sets the class loader before any read so the Bundle can unpack its contents with
            // this app's classes.
            bundle.setClassLoader(ValidationFragmentArgs::class.java.classLoader)
            val mobileNumber: String?

            mobileNumber = if (bundle.containsKey("mobileNumber"))
                bundle.getString("mobileNumber")
            else null

            val senderNumber: String? = if (bundle.containsKey("senderNumber"))
                bundle.getString("senderNumber")
            else null

            return ValidationFragmentArgs(mobileNumber, senderNumber)
        }
    }
}
