/*
 * Room row of the foodUnitRatio table: a float ratio that pairs a foodId with a unitId, keyed by a
 * string id.
 */
package ir.aldefen.telranix.android.data.food.foodRatio.local.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "foodUnitRatio")
data class FoodUnitRatioEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id:String,
    @ColumnInfo(name = "foodId")
    val foodId:String,
    @ColumnInfo(name = "unitId")
    val unitId:String,
    @ColumnInfo(name = "ratio")
    val ratio:Float
)
