package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood

/**
 * Maps a domain food to the upload model. Minerals go into fields named by element symbol
 * (magnesium to Mg, potassium to K, and so on), and cholesterol goes into ClstrlVal.
 */
fun PersonalFood.toRemoteModel(): PersonalRemoteFoodTempModel {
    return PersonalRemoteFoodTempModel(
            objectId = objectId,
            createdAt = createdAt,
            isDeleted = isDeleted,
            foodName = foodName,
            calorie = calorie,
            protein = protein,
            fiber = fiber,
            Mg = magnesium,
            K = potassium,
            P = phosphorus,
            Fe = iron,
            Ca = calcium,
            Na = sodium,
            Sugar = sugar,
            fat = fat,
            ClstrlVal = cholesterol,
            carboHydrate = carbohydrate,
            transFat = transFat,
            saturatedFat = saturatedFat,
            monoUnsaturatedFat = monoUnsaturatedFat,
            polyUnsaturatedFat = polyUnsaturatedFat,
            barcode = barcode,
            foodUnitId = foodUnitId
    )
}
