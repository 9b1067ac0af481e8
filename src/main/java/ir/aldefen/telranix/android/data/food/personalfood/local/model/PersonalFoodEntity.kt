/*
 * Maps one personal food to a row of the personal_foods Room table, keyed by objectId. Each
 * constructor parameter becomes a column whose name is a companion constant, and the DAO's SQL
 * strings are built from the same constants, so renaming a constant changes both the schema and
 * the queries. Most nutrient and unit fields are nullable with null defaults, and calorie is the
 * only parameter without a default value. status is the only var property and starts as
 * ObjectStatus.NEW.
 */
package ir.aldefen.telranix.android.data.food.personalfood.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ir.aldefen.telranix.android.domain.common.ObjectStatus

/**
 * Timestamps are stored as nullable Long values, and objectId is the primary key, so two rows
 * cannot share an objectId.
 */
@Entity(tableName = PersonalFoodEntity.TABLE_NAME)
class PersonalFoodEntity (
    @PrimaryKey @ColumnInfo(name = COL_FOOD_LOCAL_ID) val objectId: String = "",
    @ColumnInfo(name = COL_STATUS) var status: ObjectStatus = ObjectStatus.NEW,
    @ColumnInfo(name = COL_FOOD_UPDATED_AT) val updatedAt: Long? = null,
    @ColumnInfo(name = COL_FOOD_CREATED_AT) val createdAt: Long? = null,
    @ColumnInfo(name = COL_FOOD_IS_DELETED) val isDeleted: Boolean = false,
    @ColumnInfo(name = COL_NAME) val foodName: String? = null,
    @ColumnInfo(name = COL_CALORIE) val calorie: Float,
    @ColumnInfo(name = COL_PROTEIN) val protein: Float? = null,
    @ColumnInfo(name = COL_FIBER) val fiber: Float? = null,
    @ColumnInfo(name = COL_MAGNESIUM) val magnesium: Float? = null,
    @ColumnInfo(name = COL_POTASSIUM) val potassium: Float? = null,
    @ColumnInfo(name = COL_PHOSPHORUS) val phosphorus: Float? = null,
    @ColumnInfo(name = COL_IRON) val iron: Float? = null,
    @ColumnInfo(name = COL_CALCIUM) val calcium: Float? = null,
    @ColumnInfo(name = COL_SODIUM) val sodium: Float? = null,
    @ColumnInfo(name = COL_SUGAR) val sugar: Float? = null,
    @ColumnInfo(name = COL_FAT) val fat: Float? = null,
    @ColumnInfo(name = COL_CHOLESTEROL) val cholesterol: Float? = null,
    @ColumnInfo(name = COL_CARBOHYDRATE) val carbohydrate: Float? = null,
    @ColumnInfo(name = COL_TRANS_FAT) val transFat: Float? = null,
    @ColumnInfo(name = COL_SATURATED_FAT) val saturatedFat: Float? = null,
    @ColumnInfo(name = COL_MONO_UNSATURATED_FAT) val monoUnsaturatedFat: Float? = null,
    @ColumnInfo(name = COL_POLI_UNSATURATED_FAT) val polyUnsaturatedFat: Float? = null,
    @ColumnInfo(name = COL_FOOD_UNIT_ID) val foodUnitId: String? = null,
    @ColumnInfo(name = COL_SECOND_UNIT_ID) val secondUnitId: String? = null,
    @ColumnInfo(name = COL_SECOND_UNIT_CAL) val secondUnitCal: Float? = null,
    @ColumnInfo(name = COL_SECOND_UNIT_PROTEIN) val secondUnitProtein: Float? = null,
    @ColumnInfo(name = COL_BAR_CODE) val barcode: String? = null) {
    // These must be compile-time constants because Kotlin annotation arguments such as the @Entity
    // and @ColumnInfo names accept only constants; changing a value renames a column and alters
    // the Room schema.
    companion object {
        const val TABLE_NAME = "personal_foods"
        /**
         * The DAO's id, ids and delete queries all filter on this key column.
         */
        const val COL_FOOD_LOCAL_ID = "personal_food_local_id"
        const val COL_NAME = "name"
        /**
         * The DAO's changed-rows query compares this column with the text OK.
         */
        const val COL_STATUS = "object_status"
        const val COL_FOOD_UPDATED_AT = "food_updated_at"
        const val COL_FOOD_CREATED_AT = "food_created_at"
        const val COL_FOOD_IS_DELETED = "food_is_deleted"
        const val COL_CALORIE = "calorie"
        const val COL_PROTEIN = "protein"
        const val COL_FIBER = "fiber"
        const val COL_MAGNESIUM = "magnesium"
        const val COL_POTASSIUM = "potassium"
        const val COL_PHOSPHORUS = "phosphorus"
        const val COL_IRON = "iron"
        const val COL_CALCIUM = "calcium"
        const val COL_SODIUM = "sodium"
        const val COL_SUGAR = "sugar"
        const val COL_FAT = "fat"
        const val COL_CHOLESTEROL = "cholesterol"
        const val COL_CARBOHYDRATE = "carbohydrate"
        const val COL_TRANS_FAT = "trans_fat"
        const val COL_SATURATED_FAT = "saturated_fat"
        const val COL_MONO_UNSATURATED_FAT = "mono_unsaturated_fat"
        const val COL_POLI_UNSATURATED_FAT = "poly_unsaturated_fat"
        const val COL_FOOD_UNIT_ID = "food_unit_id"
        const val COL_SECOND_UNIT_ID = "second_unit_id"
        const val COL_SECOND_UNIT_CAL = "second_unit_cal"
        const val COL_SECOND_UNIT_PROTEIN = "second_unit_protein"
        /**
         * The DAO's barcode lookup filters on this column.
         */
        const val COL_BAR_CODE = "barcode"
    }
}
