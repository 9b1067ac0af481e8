/*
 * Gson fills this from JSON with a string map of settings and a server timestamp.
 */
package ir.dorravo.sdk.network.model;

import com.google.gson.annotations.SerializedName;

import ir.dorravo.sdk.NoProguard;

import java.util.Map;

public class ConfigModel implements NoProguard {
    @SerializedName("miscellaneous")
    public Map<String, String> SDKConfig;

    /**
     * Boxed Long, so a missing "timestamp" key stays null rather than zero.
     */
    @SerializedName("timestamp")
    public Long serverTimestamp;
}
