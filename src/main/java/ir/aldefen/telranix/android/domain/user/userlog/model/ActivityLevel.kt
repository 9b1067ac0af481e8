package ir.aldefen.telranix.android.domain.user.userlog.model

/**
 * Constants run from lowest to highest activity; reordering them changes ordinal values and
 * compareTo results.
 */
enum class ActivityLevel {
    VERY_LOW,

    //فعالیت کم
    LOW,

    //فعالیت متوسط
    MODERATE,

    //فعالیت زیاد
    HIGH
}
