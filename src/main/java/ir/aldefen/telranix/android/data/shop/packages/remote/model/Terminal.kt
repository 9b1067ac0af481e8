/*
 * Describes one terminal; Gson fills logoUrl from the JSON key "logo_url".
 */
package ir.aldefen.telranix.android.data.shop.packages.remote.model

import com.google.gson.annotations.SerializedName

data class Terminal(
    val id: String,
    val name: String,
    @SerializedName("logo_url") val logoUrl: String,
    val description: String?,
)
