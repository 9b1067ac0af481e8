/*
 * Room row for one food, keyed by the server objectId and soft-deleted through isDeleted.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.food.persistence.local.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The index on name serves ORDER BY name. The list columns can only be stored through a type
 * converter registered on the database.
 */
@Entity(indices = [Index(value = ["name"])], tableName = "Food")
data class FoodEntity(
    @PrimaryKey
    @ColumnInfo(name = "objectId")
    @NonNull
    var objectId: String,
    @ColumnInfo(name = "name")
    var name: String,
    var foodCategories: List<String>,
    var similarNames: List<String>? = null,
    @ColumnInfo(name = "isDeleted")
    var isDeleted: Boolean = false,
    @ColumnInfo(name = "updatedAt")
    var updatedAt: Long = 0L
)
