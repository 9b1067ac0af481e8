/*
 * Lists the two direct-debit providers the code can choose between.
 */
package ir.aldefen.telranix.android.domain.shop.debit.model

enum class DirectDebitProvider {
    CAFE_BAZAAR,
    VANDAR,
}
