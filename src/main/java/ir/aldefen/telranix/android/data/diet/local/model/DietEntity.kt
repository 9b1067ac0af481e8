package ir.aldefen.telranix.android.data.diet.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The list columns need a Room TypeConverter to be stored. Rows with deleted set are never
 * returned as the active diet. goalWeight is the only nullable column; every column keeps its
 * Kotlin name, as the database's schema and migrations name them.
 */
@Entity(tableName = "diet")
data class DietEntity(
    @PrimaryKey @ColumnInfo val id: String,
    @ColumnInfo val activity: String,
    @ColumnInfo val calorie: Int,
    @ColumnInfo val difficulty: String,
    @ColumnInfo val goal: String,
    @ColumnInfo val method: String,
    @ColumnInfo val goalWeight: Float?,
    @ColumnInfo val startWeight: Float,
    @ColumnInfo val isCanceled: Boolean,
    @ColumnInfo val deleted: Boolean,
    @ColumnInfo val diseases: List<String>,
    @ColumnInfo val hatedFoods: List<String>,
    @ColumnInfo val specialTypes: List<String>,
    @ColumnInfo val breastFeedingDate: Long,
    @ColumnInfo val pregnancyDate: Long,
    @ColumnInfo val startDate: Long,
    @ColumnInfo val endDate: Long,
    @ColumnInfo val createdAt: String,
    @ColumnInfo val updatedAt: String,
    @ColumnInfo val isPersonal: Boolean,
    @ColumnInfo val dietTitle: String,
    @ColumnInfo val generateLocally: Boolean,
)
