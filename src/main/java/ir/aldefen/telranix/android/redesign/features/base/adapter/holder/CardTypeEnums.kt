/*
 * Names four card kinds, each paired with a fixed Persian display label in tag.
 */
package ir.aldefen.telranix.android.redesign.features.base.adapter.holder

enum class CardTypeEnums(val tag: String) {
    ADD_EXERCISE("تاریخچه روزانه فعالیت"),
    ADD_FOOD_LOG("تاریخچه روزانه کالری"),
    FOOD_FACT("ارزش غذایی"),
    ADD_WEIGHT("تاریخچه روزانه وزن")
}
