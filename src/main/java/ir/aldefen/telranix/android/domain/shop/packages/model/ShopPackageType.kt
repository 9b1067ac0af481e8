/*
 * Lists three package kinds, each paired with its lowercase string value.
 */
package ir.aldefen.telranix.android.domain.shop.packages.model

enum class ShopPackageType(val value: String) {
    REGULAR("regular"),
    PRO("pro"),
    UPGRADE("upgrade"),
}
