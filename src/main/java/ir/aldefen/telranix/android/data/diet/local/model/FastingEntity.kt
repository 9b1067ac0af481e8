package ir.aldefen.telranix.android.data.diet.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey
/**
 * Leaving _id at 0 lets Room assign a new key on insert; storing fastingDays, a List, needs a type
 * converter.
 */
@Entity(tableName = "fastingEntity")
data class FastingEntity(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val dietId: String,
    val type: String,
    val name: String,
    val fasting: Int,
    val fastingDays: List<String>? = null,
    val fastingTime: Long? = null,
    val fastingCalorie: Int? = null,
)
