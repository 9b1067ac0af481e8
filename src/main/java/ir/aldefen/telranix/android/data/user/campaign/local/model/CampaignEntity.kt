package ir.aldefen.telranix.android.data.user.campaign.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table of cached campaigns; id is generated on insert, so 0 means not yet stored.
 */
@Entity(tableName = "campaign")
data class CampaignEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title:String,
    val subtitle:String,
    val image: String,
    val expirationDate : Long,
    val startDate : Long = 0L,
    val url:String?,
    val page:String?,
    val _action:String?,
    val sku:String?,
)
