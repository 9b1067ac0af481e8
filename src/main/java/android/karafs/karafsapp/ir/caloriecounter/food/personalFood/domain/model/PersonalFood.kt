/*
 * Holds a food record: sync fields (objectId, status, timestamps, deletion flag), a name, nutrient
 * amounts, and unit and barcode references.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model

import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

/**
 * Only calorie has no default, so it is the one required argument; nullable nutrients keep an
 * unknown amount distinct from zero, and status starts as ObjectStatus.NEW. Extending
 * UseCase.RequestValue lets an instance be passed wherever that type is expected.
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
    val barcode: String? = null ,
) : UseCase.RequestValue
