/*
 * Room row in table page_data: a string id as primary key, with type and page.
 */
package ir.aldefen.telranix.android.data.user.scenario.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "page_data")
data class PageDataEntity(
    @PrimaryKey val id: String,
    val type: String,
    val page: String,
)
