/*
 * Opens a named SharedPreferences file. It is either plain and private to the app, or wrapped by
 * Jetpack Security with AES256-SIV keys and AES256-GCM values under a master key. A given name
 * should be opened the same way each time, since the two forms store entries differently.
 */
package android.karafs.karafsapp.ir.caloriecounter.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

object SharePrefManager {
    fun getEncryptedSharePref(name: String, context: Context, requiredEncryption: Boolean): SharedPreferences {
        val sharedPref: SharedPreferences

        if (requiredEncryption) {
            // Uses the library's default master key alias, created in the Android Keystore on
            // first use.
            val masterKeyAlias = MasterKey.Builder(context).apply {
                    setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                }
                .build()

            sharedPref = EncryptedSharedPreferences.create(
                context,
                name,
                masterKeyAlias,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )

        }
        else
            sharedPref = context.getSharedPreferences(name, Context.MODE_PRIVATE)


        return sharedPref
    }
}
