/*
 * Holds one personal food entry as an immutable value: identity, ObjectStatus, timestamps, a
 * deletion flag, nutrient amounts, two unit references with second-unit calorie and protein, and
 * an optional barcode.
 */
package ir.aldefen.telranix.android.domain.food.personalfood.model

import ir.aldefen.telranix.android.domain.common.ObjectStatus

/**
 * Only calorie has no default, so every construction must pass it while all other fields may be
 * omitted. As a data class, copy() lets callers change single fields such as status.
 */
data class PersonalFood(
    val objectId: String = "",
    val status: ObjectStatus = ObjectStatus.NEW,
    val updatedAt: Long? = null,
    val createdAt: Long? = null,
    val isDeleted: Boolean = false,
    val foodName: String? = null,
    val calorie: Float,
    val protein: Float? = null,
    val fiber: Float? = null,
    val magnesium: Float? = null,
    val potassium: Float? = null,
    val phosphorus: Float? = null,
    val iron: Float? = null,
    val calcium: Float? = null,
    val sodium: Float? = null,
    val sugar: Float? = null,
    val fat: Float? = null,
    val cholesterol: Float? = null,
    val carbohydrate: Float? = null,
    val transFat: Float? = null,
    val saturatedFat: Float? = null,
    val monoUnsaturatedFat: Float? = null,
    val polyUnsaturatedFat: Float? = null,
    val foodUnitId: String? = null,
    val secondUnitId: String? = null,
    val secondUnitCal: Float? = null,
    val secondUnitProtein: Float? = null,
    val barcode: String? = null
)
