package ir.aldefen.telranix.android.redesign.features.glp1

/**
 * یک مهرهٔ دوز در صفحهٔ ثبت. [action] با لمس مهره اجرا می‌شود، فقط اگر مهره فعال باشد.
 */
data class Glp1LogChip(
    val label: String,
    val selected: Boolean,
    val enabled: Boolean,
    /** دوز ثبت‌شدهٔ قبلی که با نشان «قبلی» نمایش داده می‌شود. */
    val previous: Boolean = false,
    val action: () -> Unit,
)
