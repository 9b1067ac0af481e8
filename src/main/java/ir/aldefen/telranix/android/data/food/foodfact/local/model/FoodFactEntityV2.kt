/*
 * Room row for one food fact in table foodFactV2. It holds the nutrient amounts as Doubles and
 * createdAt and updatedAt as Strings, copied as received, and unlike the domain model it requires
 * a foodId.
 */
package ir.aldefen.telranix.android.data.food.foodfact.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey
/**
 * id is the primary key, so two facts sharing an id cannot be stored as separate rows.
 */
@Entity(tableName = "foodFactV2")
data class FoodFactEntityV2(
    @PrimaryKey val id: String,
    val foodId: String,
    val calorieAmount: Double,
    val fiberAmount: Double,
    val ironAmount: Double,
    val proteinAmount: Double,
    val fatAmount: Double,
    val carbohydrateAmount: Double,
    val sugarAmount: Double,
    val sodiumAmount: Double,
    val potassiumAmount: Double,
    val calciumAmount: Double,
    val magnesiumAmount: Double,
    val cholesterolAmount: Double,
    val phosphorAmount: Double,
    val saturatedFatAmount: Double,
    val polyunsaturatedFatAmount: Double,
    val transFatAmount: Double,
    val monounsaturatedFatAmount: Double,
    val createdAt: String,
    val updatedAt: String,
)
