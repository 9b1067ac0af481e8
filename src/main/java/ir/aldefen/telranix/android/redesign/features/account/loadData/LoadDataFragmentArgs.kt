/*
 * Rebuilds the load-data screen's arguments from a navigation Bundle. Missing keys get defaults,
 * and keys that are present with a null value are rejected.
 */
package ir.aldefen.telranix.android.redesign.features.account.loadData

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import ir.aldefen.telranix.android.redesign.features.account.loadData.util.LoadDataEnum

import java.io.Serializable

/**
 * An argument wrapper class holds arguments passed from [LoadDataFragment]'s XML navigation graph
 * destination to the actions that may navigate to it.
 */
data class LoadDataFragmentArgs(
    val from: LoadDataEnum,
    val userName: String,
    val showGlp1: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoadDataFragmentArgs {
            bundle.setClassLoader(LoadDataFragmentArgs::class.java.classLoader)
             val from: LoadDataEnum = if (bundle.containsKey("from")) {
                // Kotlin enums extend java.lang.Enum, which implements Serializable, so this check
                // passes for LoadDataEnum and the value is read back with get.
                if (!Parcelable::class.java.isAssignableFrom(LoadDataEnum::class.java) &&
                    !Serializable::class.java.isAssignableFrom(LoadDataEnum::class.java)
                ) {
                    throw UnsupportedOperationException(LoadDataEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.get("from") as LoadDataEnum?
                    ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
            } else {
                // A missing key means the login flow, so on success the fragment starts
                // MainActivity.
                LoadDataEnum.FROM_LOGIN
            }

            val userName: String
            if (bundle.containsKey("userName")) {
                userName = bundle.getString("userName")
                    ?: throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
            } else {
                // Falls back to "-" only when the key is absent; an explicit null still throws
                // above.
                userName = "-"
            }
            // A missing key gives false, so the GLP-1 detour stays off unless it is requested.
            val showGlp1: Boolean = bundle.containsKey("showGlp1") && bundle.getBoolean("showGlp1")
            return LoadDataFragmentArgs(from, userName, showGlp1)
        }
    }
}
