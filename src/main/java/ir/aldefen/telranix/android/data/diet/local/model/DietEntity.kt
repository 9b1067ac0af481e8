package ir.aldefen.telranix.android.data.diet.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The list columns need a Room TypeConverter to be stored. Rows with is_deleted set are never
 * returned as the active diet. goal_weight is the only nullable column, and createdAt keeps its
 * Kotlin name as its column name.
 */
@Entity(tableName = "diet")
data class DietEntity(
    @PrimaryKey @ColumnInfo val id: String,
    @ColumnInfo val activity: String,
    @ColumnInfo val calorie: Int,
    @ColumnInfo(name = "diet_difficulty") val difficulty: String,
    @ColumnInfo val goal: String,
    @ColumnInfo(name = "diet_method") val method: String,
    @ColumnInfo(name = "goal_weight") val goalWeight: Float?,
    @ColumnInfo(name = "start_weight") val startWeight: Float,
    @ColumnInfo(name = "is_canceled") val isCanceled: Boolean,
    @ColumnInfo(name = "is_deleted") val deleted: Boolean,
    @ColumnInfo val diseases: List<String>,
    @ColumnInfo(name = "hated_foods") val hatedFoods: List<String>,
    @ColumnInfo(name = "special_types") val specialTypes: List<String>,
    @ColumnInfo(name = "breast_feeding_date_ir") val breastFeedingDate: Long,
    @ColumnInfo(name = "pregnancy_date_ir") val pregnancyDate: Long,
    @ColumnInfo(name = "start_date") val startDate: Long,
    @ColumnInfo(name = "end_date") val endDate: Long,
    @ColumnInfo val createdAt: String,
    @ColumnInfo(name = "updated_at") val updatedAt: String,
    @ColumnInfo(name = "is_personal") val isPersonal: Boolean,
    @ColumnInfo(name = "diet_title") val dietTitle: String,
    @ColumnInfo(name = "generate_locally") val generateLocally: Boolean,
)
