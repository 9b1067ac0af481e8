/*
 * Immutable acquaintance entry of id, name and icon, made Parcelable so it can be passed in
 * Android bundles.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.acquaintance.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Acquaintance(
        val id: String,
        val name: String,
        val icon: String
) : Parcelable
