/*
 * Room row for one food unit, keyed by objectId; isDeleted marks a soft delete that DAO reads
 * filter out.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodUnit.persistence.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "food_unit")
data class FoodUnitEntity(
    @PrimaryKey
    var objectId: String="",
    var name: String="",
    var isDeleted: Boolean=false
)
