package ir.aldefen.telranix.android.data.user.scenario.local.model

/**
 * Local form of PageData; the mapper copies all three fields both ways.
 */
data class PageDataEntity(
    val id: String,
    val type: String,
    val page: String,
)
