package ir.aldefen.telranix.android.data.food.foodRatio.local.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per food and unit pair, keyed by id. ratio is stored as Float.
 */
@Entity(tableName = "food_unit_ratio")
data class FoodUnitRatioEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id:String,
    @ColumnInfo(name = "food_id")
    val foodId:String,
    @ColumnInfo(name = "unit_id")
    val unitId:String,
    @ColumnInfo(name = "ratio")
    val ratio:Float
)
