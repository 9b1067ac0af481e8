package ir.aldefen.telranix.android.data.exercise.newexercisecategory.local.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * objectId is the primary key, so a category maps to one row per objectId. The isDeleted and version
 * columns drive which rows the DAO returns.
 */
@Entity(tableName = "exercise_category")
data class ExerciseCategoryEntity(
        @NonNull
        @PrimaryKey
        @ColumnInfo(name = "objectId")
        val objectId: String,
        @NonNull
        @ColumnInfo(name = "name")
        val name: String,
        @NonNull
        @ColumnInfo(name = "isDeleted")
        val isDeleted: Boolean,
        @NonNull
        @ColumnInfo(name = "version")
        val version: Int,
        @NonNull
        @ColumnInfo(name = "createdAt")
        val createdAt: String,
        @NonNull
        @ColumnInfo(name = "updatedAt")
        val updatedAt: String
)
