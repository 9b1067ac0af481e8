package ir.aldefen.telranix.android.redesign.features.glp1

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import ir.aldefen.telranix.android.domain.glp1.IGlp1Rollout
import ir.aldefen.telranix.android.redesign.app.FirebaseGate

/**
 * Reads the `glp1_enabled` flag from Firebase Remote Config and caches it locally.
 *
 * [isEnabled] reads only the cached value and never touches Firebase.
 */
class Glp1RemoteRollout(
    private val context: Context,
) : IGlp1Rollout {

    /** The cached flag; `true` when no remote value is stored. */
    override fun isEnabled(): Boolean = prefs.getBoolean(KEY_ENABLED, true)

    /**
     * Fetches and activates Remote Config, then stores the flag if its value
     * came from the server, or clears it otherwise.
     */
    fun fetch() {
        // With Firebase gated off, the cached flag is left as it was.
        if (!FirebaseGate.isEnabled()) return
        // Failures while setting up Remote Config are swallowed and the cached flag stays
        // unchanged.
        runCatching {
            val remote = Firebase.remoteConfig
            remote.setConfigSettingsAsync(
                remoteConfigSettings {
                    // Within an hour Remote Config serves its cached values instead of contacting
                    // the server. A fetch gives up after ten seconds.
                    setMinimumFetchIntervalInSeconds(3600L)
                    setFetchTimeoutInSeconds(10L)
                },
            )
            // The result arrives asynchronously, so isEnabled returns the previous cached value
            // until then. A failed fetch keeps that value.
            remote.fetchAndActivate().addOnCompleteListener { task ->
                if (!task.isSuccessful) return@addOnCompleteListener
                runCatching {
                    val value = remote.getValue(KEY_ENABLED)
                    // Only server-sourced values are cached. Removing the key makes isEnabled fall
                    // back to true.
                    if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
                        prefs.edit().putBoolean(KEY_ENABLED, value.asBoolean()).apply()
                    } else {
                        prefs.edit().remove(KEY_ENABLED).apply()
                    }
                }
            }
        }
    }

    private val prefs: SharedPreferences
        get() = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREFERENCES_NAME = "glp1_rollout"
        private const val KEY_ENABLED = "glp1_enabled"
    }
}
