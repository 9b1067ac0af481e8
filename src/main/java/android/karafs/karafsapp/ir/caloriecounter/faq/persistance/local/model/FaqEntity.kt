package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Faq entity that is used in Room database to store the faq category list.
 */
@Entity(tableName = "faqs")
data class FaqEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    @ColumnInfo(name = "updated_at")
    val updatedAt: Long,

    @ColumnInfo(name = "categories")
    val categories: MutableList<FaqCategoryLocalModel>,
)
