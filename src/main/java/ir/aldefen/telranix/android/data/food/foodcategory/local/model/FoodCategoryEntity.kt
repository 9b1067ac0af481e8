/*
 * The Room table food_category is keyed by objectId, and name and isDeleted default to null.
 */
package ir.aldefen.telranix.android.data.food.foodcategory.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "food_category")
class FoodCategoryEntity(
    @PrimaryKey
    val objectId: String,
    val name: String? = null,
    val isDeleted: Boolean? = null
)
