/*
 * Room row in table scenario: an id key plus four non-null strings, including page.
 */
package ir.aldefen.telranix.android.data.user.scenario.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "scenario")
data class ScenarioEntity(
    @PrimaryKey val id: String,
    val currentPageDecision: String,
    val nextPage: String,
    val nextPageAction: String,
    val page: String,
)
