/*
 * Defines the Room join table that links foods to categories, one row per food-category pair,
 * holding string keys into the food and food_category tables. Deleting either parent row also
 * deletes its link rows.
 */
package ir.aldefen.telranix.android.data.food.foodcategory.local.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import ir.aldefen.telranix.android.data.food.food.local.model.FoodEntityV2

/**
 * Represents the Many to Many relationship between [FoodEntityV2] and [FoodCategoryEntity]
 */
@Entity(
    tableName = "foodCategoryV2",
    foreignKeys = [ForeignKey(
        entity = FoodEntityV2::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("foodId"),
        onDelete = ForeignKey.CASCADE
    ), ForeignKey(
        entity = FoodCategoryEntity::class,
        parentColumns = arrayOf("objectId"),
        childColumns = arrayOf("categoryId"),
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * Rows are told apart by id, not by the pair: with the default id of 0, Room generates a new key
 * on insert.
 */
data class FoodCategoryCrossRefEntityV2(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val categoryId: String,
    val foodId: String
)
