/*
 * Converts domain personal foods into the shape that the bulk POST sends; the repository maps each
 * list item through this before calling the API.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood

/**
 * Maps a domain food to the upload model, field by field under the same names.
 */
fun PersonalFood.toRemoteModel(): PersonalRemoteFoodTempModel {
    // Unlike the local entity, no status, updatedAt or second-unit values are set here, so the
    // upload model gets only what its own defaults give for those.
    return PersonalRemoteFoodTempModel(
            objectId = objectId,
            createdAt = createdAt,
            isDeleted = isDeleted,
            foodName = foodName,
            calorie = calorie,
            protein = protein,
            fiber = fiber,
            magnesium = magnesium,
            potassium = potassium,
            phosphorus = phosphorus,
            iron = iron,
            calcium = calcium,
            sodium = sodium,
            sugar = sugar,
            fat = fat,
            cholesterol = cholesterol,
            carbohydrate = carbohydrate,
            transFat = transFat,
            saturatedFat = saturatedFat,
            monoUnsaturatedFat = monoUnsaturatedFat,
            polyUnsaturatedFat = polyUnsaturatedFat,
            barcode = barcode,
            foodUnitId = foodUnitId
    )
}
