/*
 * Three shop design constants, TYPE_F, TYPE_G and TYPE_H, carrying no data.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model

enum class ShopDesignType {
    TYPE_F,
    TYPE_G,
    TYPE_H
}
