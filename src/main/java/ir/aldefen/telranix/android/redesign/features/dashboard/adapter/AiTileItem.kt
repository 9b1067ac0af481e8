/*
 * Models the dashboard's AI tiles: a pending image, a processing record and a group of finished
 * records, each giving a uniqueId that the adapter's diff uses to match old and new tiles.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard.adapter

import ir.aldefen.telranix.android.domain.food.ai.model.AiImageProcessingInfo
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal

sealed class AiTileItem {
    abstract val uniqueId: String

    data class PendingItem(
        val imageUri: String?,
        val progress: Int = 0,
        val meal: Meal? = null,
        val requestId: String? = null,
        val relatedDate: Long? = null
    ) : AiTileItem() {
        override val uniqueId: String
            get() = "pending_$imageUri"
    }

    data class ProcessingItem(
        val info: AiImageProcessingInfo,
        val meal: Meal? = null,
        val percent: Int = 0,
        val relatedDate: Long? = null
    ) : AiTileItem() {
        /**
         * A null info id yields an empty string as the id.
         */
        override val uniqueId: String
            get() = info.id.orEmpty()
    }

    data class AnalyzedPlatesItem(val items: List<ProcessingItem>) : AiTileItem() {
        override val uniqueId: String
            get() = "analyzed_plates"
    }
}
