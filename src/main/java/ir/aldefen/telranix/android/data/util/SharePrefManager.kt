/*
 * Returns a named SharedPreferences file. When encryption is required, it builds an
 * EncryptedSharedPreferences backed by an AES-256-GCM master key, using AES-256-SIV for keys and
 * AES-256-GCM for values. Otherwise it returns the ordinary private-mode file of the same name.
 */
package ir.aldefen.telranix.android.data.util

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

object SharePrefManager {
    fun getEncryptedSharePref(
        name: String,
        context: Context,
        requiredEncryption: Boolean
    ): SharedPreferences {
        return if (requiredEncryption) {
            val masterKey = MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

            EncryptedSharedPreferences.create(
                context,
                name,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } else {
            context.getSharedPreferences(name, Context.MODE_PRIVATE)
        }

    }
}
