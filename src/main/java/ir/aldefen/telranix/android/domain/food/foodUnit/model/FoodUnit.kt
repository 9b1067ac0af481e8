/*
 * Parcelable food unit that forwards its id, name and deleted flag to the shared Unit base
 * constructor.
 */
package ir.aldefen.telranix.android.domain.food.foodUnit.model

import android.os.Parcelable

import ir.aldefen.telranix.android.domain.openmodel.Unit

import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodUnit(
    override val objectId: String,
    override val name: String,
    override val isDeleted: Boolean,
): Unit(objectId, name, isDeleted), Parcelable
