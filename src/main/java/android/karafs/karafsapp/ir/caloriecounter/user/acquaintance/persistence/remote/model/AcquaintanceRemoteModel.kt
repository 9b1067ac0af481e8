/*
 * Remote acquaintance record; the remote mapper copies its id, name and icon into the domain
 * model.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.acquaintance.persistence.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AcquaintanceRemoteModel(
        val id: String,
        val name: String,
        val icon: String
) : Parcelable
