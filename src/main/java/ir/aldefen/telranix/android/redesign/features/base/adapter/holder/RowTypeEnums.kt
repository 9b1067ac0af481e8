/*
 * Lists row kinds, each paired with a fixed display label in tag; RowViewHolder compares a row's
 * title with STEP_ACTIVE.tag to decide its switch state.
 */
package ir.aldefen.telranix.android.redesign.features.base.adapter.holder

enum class RowTypeEnums(val tag: String) {
    Gained("کالری دریافتی"),
    Burned("کالری مصرفی"),
    NO_WATER_GOAL("برای نوشیدن آب روزانه هدف تعیین کنید"),
    NO_STEP_GOAL("برای پیاده روی روزانه هدف تعیین کنید"),
    WITH_GOAL("هدف روزانه"),
    CHANGE_WEIGHT_CALORIE("کالری هدف تغییر وزن"),
    ADD_WATER("میزان مصرف امروز"),
    STEP_ACTIVE("قدم\u200cشمار فعاله"),
    STEP_NOT_ACTIVE("قدم\u200cشمار فعال نیست"),
    FAT("چربی"),
    CARBOHYDRATE("کربوهیدرات"),
    FOOD_LOG_FOOD_FACT("ارزش غذایی فود لاگ"),
    FOOD_UNITS("واحد غذایی"),
    EXERCISE_UNIT("واحد فعالیت"),
    WEIGHT_GOAL("میزان وزن مورد نظر"),
    /**
     * Shares its tag with WEIGHT_GOAL, so a comparison by tag cannot tell these two apart.
     */
    WEIGHT_GOAL_NO_SUBSCRIBE("میزان وزن مورد نظر"),
    NO_GOAL("بدون هدف وزن")
}
