/*
 * Room row for the food_category table, keyed by objectId; the name and the deleted flag may be
 * null.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodcategory.persistence.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "food_category")
class FoodCategoryEntity (
    @PrimaryKey var objectId: String,
    var name: String?,
    var isDeleted: Boolean? = false) {
}
