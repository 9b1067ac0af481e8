/*
 * Holds one row of an AI food log in mutable properties with defaults, so the no-argument
 * constructor yields a blank row. The secondary constructor fills every property from its
 * arguments except three: isDeleted and status keep false and NEW, and addDate is stamped with the
 * current time. Its nutrient arguments arrive as Float and are stored widened to Double.
 */
package ir.aldefen.telranix.android.data.food.ailog.local.model

import ir.aldefen.telranix.android.domain.common.ObjectStatus

/**
 * One food of an AI food log, a row of the ai_food_log table (read and written by AiFoodLogDao_Impl
 * through the no-argument constructor and the properties). AiFoodLogLocalMapper builds it from an
 * AiFoodLogItem, whose nutrient names (calories, protein, ...) become the *Amount columns.
 */
class AiFoodLogEntity() {
    var objectId: String = ""
    var isDeleted: Boolean = false
    var status: ObjectStatus = ObjectStatus.NEW
    /**
     * relatedDate comes from the caller, while addDate is set by the secondary constructor, so the
     * two can differ.
     */
    var relatedDate: Long = 0L
    var addDate: Long = 0L
    var analysisId: String = ""
    var source: String = ""
    var foodName: String = ""
    var foodImage: String = ""
    var amount: Double = 0.0
    var weightInGrams: Double = 0.0
    var unit: String = ""
    var meal: String = ""
    var isStandardFood: Boolean = false
    var foodId: String = ""
    var foodFactId: String = ""
    var unitId: String = ""
    var calorieAmount: Double = 0.0
    var proteinAmount: Double = 0.0
    var carbohydrateAmount: Double = 0.0
    var fatAmount: Double = 0.0
    var sugarAmount: Double = 0.0
    var fiberAmount: Double = 0.0
    var sodiumAmount: Double = 0.0
    var potassiumAmount: Double = 0.0
    var calciumAmount: Double = 0.0
    var magnesiumAmount: Double = 0.0
    var ironAmount: Double = 0.0
    var cholesterolAmount: Double = 0.0
    /**
     * Stored as phosphorAmount although the constructor argument is named phosphorus.
     */
    var phosphorAmount: Double = 0.0
    var saturatedFatAmount: Double = 0.0
    var polyunsaturatedFatAmount: Double = 0.0
    var transFatAmount: Double = 0.0
    var monounsaturatedFatAmount: Double = 0.0

    /**
     * Takes the values in property order, leaving out isDeleted, status and addDate. A property
     * added to the class must also be assigned here, or rows built this way keep its default.
     */
    constructor(
        objectId: String,
        relatedDate: Long,
        analysisId: String,
        source: String,
        foodName: String,
        foodImage: String,
        amount: Double,
        weightInGrams: Double,
        unit: String,
        meal: String,
        isStandardFood: Boolean,
        foodId: String,
        foodFactId: String,
        unitId: String,
        calories: Float,
        protein: Float,
        carbs: Float,
        fat: Float,
        sugar: Float,
        fiber: Float,
        sodium: Float,
        potassium: Float,
        calcium: Float,
        magnesium: Float,
        iron: Float,
        cholesterol: Float,
        phosphorus: Float,
        saturatedFat: Float,
        polyunsaturatedFat: Float,
        transFat: Float,
        monounsaturatedFat: Float
    ) : this() {
        this.objectId = objectId
        this.relatedDate = relatedDate
        this.analysisId = analysisId
        this.source = source
        this.foodName = foodName
        this.foodImage = foodImage
        this.amount = amount
        this.weightInGrams = weightInGrams
        this.unit = unit
        this.meal = meal
        this.isStandardFood = isStandardFood
        this.foodId = foodId
        this.foodFactId = foodFactId
        this.unitId = unitId
        // This is the creation time, not a caller value, so two entities built from the same data
        // get different addDate values.
        this.addDate = System.currentTimeMillis()
        // Widening keeps the Float's binary value, so 0.1f is stored as 0.10000000149011612, not
        // 0.1.
        this.calorieAmount = calories.toDouble()
        this.proteinAmount = protein.toDouble()
        this.carbohydrateAmount = carbs.toDouble()
        this.fatAmount = fat.toDouble()
        this.sugarAmount = sugar.toDouble()
        this.fiberAmount = fiber.toDouble()
        this.sodiumAmount = sodium.toDouble()
        this.potassiumAmount = potassium.toDouble()
        this.calciumAmount = calcium.toDouble()
        this.magnesiumAmount = magnesium.toDouble()
        this.ironAmount = iron.toDouble()
        this.cholesterolAmount = cholesterol.toDouble()
        this.phosphorAmount = phosphorus.toDouble()
        this.saturatedFatAmount = saturatedFat.toDouble()
        this.polyunsaturatedFatAmount = polyunsaturatedFat.toDouble()
        this.transFatAmount = transFat.toDouble()
        this.monounsaturatedFatAmount = monounsaturatedFat.toDouble()
    }
}
